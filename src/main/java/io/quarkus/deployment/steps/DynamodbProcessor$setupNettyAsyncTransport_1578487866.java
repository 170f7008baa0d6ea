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
        // Four slots: 0, 1 and 3 are written, and 2 stays unused.
        deploy_0(startupContext, new Object[4]);
    }

    /**
     * Publishes the DynamoDB async HTTP client config as "proxykey209".
     */
    public void deploy_0(StartupContext step_context, Object[] step_slots) {
        AmazonClientNettyTransportRecorder step_result_0 = new AmazonClientNettyTransportRecorder();
        step_slots[1] = step_result_0;
        DynamodbConfig step_result_1 = Config.DynamodbConfig;
        step_slots[3] = step_result_1;
        DynamodbConfig step_param_1 = step_result_1;
        DynamodbRecorder step_result_2 = new DynamodbRecorder(step_param_1);
        step_slots[0] = step_result_2;
        DynamodbRecorder step_param_2 = step_result_2;
        // Only the async config is published; the Netty recorder in slot 1 is created but not
        // called in this method.
        step_context.putValue("proxykey209", step_param_2.getAsyncConfig());
    }
}
