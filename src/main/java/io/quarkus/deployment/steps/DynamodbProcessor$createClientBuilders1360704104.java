/*
 * Builds the configured DynamoDB synchronous client builder at startup. A DynamodbRecorder made
 * from Config.DynamodbConfig publishes the AWS config, the SDK config and a sync builder under
 * "proxykey216" to "proxykey218". AmazonClientRecorder.configure then combines all three with a
 * build-time config and stores the result under "proxykey219". The sync builder is created from
 * the transport that setupUrlConnectionSyncTransport publishes under "proxykey210", so that task
 * must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.common.runtime.AmazonClientRecorder;
import io.quarkus.amazon.common.runtime.SdkBuildTimeConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Optional;

public class DynamodbProcessor$createClientBuilders1360704104 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("DynamodbProcessor.createClientBuilders");
        deploy_0(startupContext, new Object[8]);
    }

    /**
     * Creates the DynamoDB sync client builder and publishes the configured builder as "proxykey219".
     */
    public void deploy_0(StartupContext startupContext, Object[] results) {

        DynamodbConfig config = Config.DynamodbConfig;
        results[7] = config;
        DynamodbRecorder recorder = new DynamodbRecorder(config);
        results[0] = recorder;
        AmazonClientRecorder clientRecorder = new AmazonClientRecorder();
        results[1] = clientRecorder;
        startupContext.putValue("proxykey216", recorder.getAwsConfig());
        startupContext.putValue("proxykey217", recorder.getSdkConfig());
        startupContext.putValue("proxykey218",
                recorder.createSyncBuilder((RuntimeValue) startupContext.getValue("proxykey210")));
        SdkBuildTimeConfig buildTimeConfig = new SdkBuildTimeConfig();
        results[5] = buildTimeConfig;
        results[4] = Optional.empty();
        // Interceptors are set to the same Optional.empty() kept in results[4], so the build-time
        // config carries no interceptors.
        buildTimeConfig.interceptors = (Optional) results[4];
        results[6] = buildTimeConfig;

        // All three values are read back from the context, not taken from the calls above, so
        // configure sees exactly what was published under those keys.
        RuntimeValue syncBuilder = (RuntimeValue) startupContext.getValue("proxykey218");
        RuntimeValue awsConfig = (RuntimeValue) startupContext.getValue("proxykey216");
        RuntimeValue sdkConfig = (RuntimeValue) startupContext.getValue("proxykey217");
        startupContext.putValue("proxykey219", clientRecorder.configure(syncBuilder, awsConfig,
                sdkConfig, buildTimeConfig, "dynamodb"));

    }
}
