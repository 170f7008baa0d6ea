/*
 * Publishes the DynamoDB asynchronous HTTP client config under "proxykey209", taken from a
 * DynamodbRecorder built on Config.DynamodbConfig.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.common.runtime.AmazonClientNettyTransportRecorder;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DynamodbProcessor$setupNettyAsyncTransport_1578487866 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("DynamodbProcessor.setupNettyAsyncTransport");
        // The step name is set first so it is current while deploy_0 runs. Four slots cover
        // indices up to 3.
        deploy_0(startupContext, new Object[4]);
    }

    /**
     * Publishes the DynamoDB async HTTP client config as "proxykey209".
     */
    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[1] = new AmazonClientNettyTransportRecorder();
        DynamodbConfig config = Config.DynamodbConfig;
        results[3] = config;
        DynamodbRecorder recorder = new DynamodbRecorder(config);
        results[0] = recorder;
        // getAsyncConfig supplies the asynchronous counterpart of the getSyncConfig value that the
        // Apache and URL connection steps publish.
        startupContext.putValue("proxykey209", recorder.getAsyncConfig());
    }
}
