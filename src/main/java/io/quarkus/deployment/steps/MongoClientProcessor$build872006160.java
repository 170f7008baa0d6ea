/*
 * Builds a MongoDB client support supplier at startup from two empty lists, one of BSON
 * discriminators and one of connection pool listener suppliers, and stores it in the startup
 * context under "proxykey90".
 */
package io.quarkus.deployment.steps;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class MongoClientProcessor$build872006160 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MongoClientProcessor.build");
        deploy_0(startupContext, new Object[6]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[0] = new MongoClientRecorder();
        // Each list is stored twice, in slots 2 and 3 and in slots 4 and 5, so each pair refers to
        // one empty list object.
        results[2] = new ArrayList();
        results[3] = results[2];
        results[4] = new ArrayList();
        results[5] = results[4];
        final List bsonDiscriminators = (List) results[3];
        final List connectionPoolListenerSuppliers = (List) results[5];
        // The third argument is always false here.
        startupContext.putValue("proxykey90", ((MongoClientRecorder) results[0]).mongoClientSupportSupplier(bsonDiscriminators, connectionPoolListenerSuppliers, false));
    }
}
