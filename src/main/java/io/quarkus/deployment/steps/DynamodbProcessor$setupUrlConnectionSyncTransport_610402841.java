/*
 * Prepares the URL connection transport for DynamoDB synchronous clients at startup. It publishes
 * the sync HTTP client config under "proxykey207", reads it back, and passes it with the name
 * "dynamodb" to configureSync. The result is stored under "proxykey210". createClientBuilders
 * reads "proxykey210" to create the sync builder, so this task must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.common.runtime.AmazonClientUrlConnectionTransportRecorder;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DynamodbProcessor$setupUrlConnectionSyncTransport_610402841 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("DynamodbProcessor.setupUrlConnectionSyncTransport");
        // Five slots cover indices up to 4, where the config is kept.
        deploy_0(startupContext, new Object[5]);
    }

    /**
     * Publishes the sync HTTP client config as "proxykey207" and the URL connection transport built from it as
     * "proxykey210".
     */
    public void deploy_0(StartupContext startupContext, Object[] results) {

        AmazonClientUrlConnectionTransportRecorder transportRecorder = new AmazonClientUrlConnectionTransportRecorder();
        results[1] = transportRecorder;
        DynamodbConfig config = Config.DynamodbConfig;
        results[4] = config;
        DynamodbRecorder recorder = new DynamodbRecorder(config);
        results[0] = recorder;
        startupContext.putValue("proxykey207", recorder.getSyncConfig());

        // Reading the key back, instead of reusing the call result, keeps configureSync on the
        // value that was published.
        RuntimeValue syncConfig = (RuntimeValue) startupContext.getValue("proxykey207");
        startupContext.putValue("proxykey210", transportRecorder.configureSync("dynamodb", syncConfig));
    }
}
