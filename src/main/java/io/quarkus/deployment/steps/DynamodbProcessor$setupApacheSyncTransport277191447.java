/*
 * Publishes the DynamoDB synchronous HTTP client config under "proxykey202", taken from a
 * DynamodbRecorder built on Config.DynamodbConfig.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.common.runtime.AmazonClientApacheTransportRecorder;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DynamodbProcessor$setupApacheSyncTransport277191447 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("DynamodbProcessor.setupApacheSyncTransport");
        // Four slots cover indices up to 3, the highest one deploy_0 writes.
        deploy_0(startupContext, new Object[4]);
    }

    /**
     * Publishes the DynamoDB sync HTTP client config as "proxykey202".
     */
    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[1] = new AmazonClientApacheTransportRecorder();
        DynamodbConfig config = Config.DynamodbConfig;
        results[3] = config;
        DynamodbRecorder recorder = new DynamodbRecorder(config);
        results[0] = recorder;
        // The same getSyncConfig call also fills "proxykey207" in setupUrlConnectionSyncTransport.
        // Both keys come from separate recorders that each read Config.DynamodbConfig.
        startupContext.putValue("proxykey202", recorder.getSyncConfig());
    }
}
