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
        // Four slots: 0, 1 and 3 are written, and 2 stays unused.
        deploy_0(startupContext, new Object[4]);
    }

    /**
     * Publishes the DynamoDB sync HTTP client config as "proxykey202".
     */
    public void deploy_0(StartupContext step_context, Object[] step_slots) {
        AmazonClientApacheTransportRecorder step_result_0 = new AmazonClientApacheTransportRecorder();
        step_slots[1] = step_result_0;
        DynamodbConfig step_result_1 = Config.DynamodbConfig;
        step_slots[3] = step_result_1;
        DynamodbConfig step_param_1 = step_result_1;
        DynamodbRecorder step_result_2 = new DynamodbRecorder(step_param_1);
        step_slots[0] = step_result_2;
        DynamodbRecorder step_param_2 = step_result_2;
        // Stores the sync config under "proxykey202", a different key from the one the URL
        // connection task uses for its own getSyncConfig() result.
        step_context.putValue("proxykey202", step_param_2.getSyncConfig());
    }
}
