/*
 * Registers two static supplier values with ArcRecorder.initStaticSupplierBeans, keyed by strings
 * naming MongoClientSupport and ResteasyConfigSupport. The values come from the context under
 * proxykey90 and proxykey22, so the tasks that fill those keys must run earlier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        results[0] = new ArcRecorder();
        results[2] = new HashMap();
        ((HashMap) results[2]).put("io_quarkus_mongodb_runtime_MongoClientSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey90"));
        ((HashMap) results[2]).put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey22"));
        // Slot 3 is the same map object, so both entries reach the recorder.
        results[3] = results[2];
        ((ArcRecorder) results[0]).initStaticSupplierBeans((Map) results[3]);
    }
}
