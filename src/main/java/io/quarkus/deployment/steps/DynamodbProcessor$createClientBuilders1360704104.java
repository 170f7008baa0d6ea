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
        // Eight slots: indices 0, 1 and 4 to 7 are written, and 2 and 3 stay unused.
        deploy_0(startupContext, new Object[8]);
    }

    /**
     * Creates the DynamoDB sync client builder and publishes the configured builder as "proxykey219".
     */
    public void deploy_0(StartupContext step_context, Object[] step_slots) {

        DynamodbConfig step_result_0 = Config.DynamodbConfig;
        step_slots[7] = step_result_0;
        DynamodbConfig step_param_0 = step_result_0;
        DynamodbRecorder step_result_1 = new DynamodbRecorder(step_param_0);
        step_slots[0] = step_result_1;
        DynamodbRecorder step_param_1 = step_result_1;
        AmazonClientRecorder step_result_2 = new AmazonClientRecorder();
        step_slots[1] = step_result_2;
        AmazonClientRecorder step_param_2 = step_result_2;
        step_context.putValue("proxykey216", step_param_1.getAwsConfig());
        step_context.putValue("proxykey217", step_param_1.getSdkConfig());
        // Reads the URL connection transport that setupUrlConnectionSyncTransport stores as
        // "proxykey210", so that task must run before this one.
        step_context.putValue("proxykey218",
                step_param_1.createSyncBuilder((RuntimeValue) step_context.getValue("proxykey210")));
        SdkBuildTimeConfig step_result_6 = new SdkBuildTimeConfig();
        step_slots[5] = step_result_6;
        // The build-time config is built here with an empty interceptors value rather than read
        // from the generated Config.
        step_slots[4] = Optional.empty();
        SdkBuildTimeConfig step_param_5 = step_result_6;
        step_param_5.interceptors = (Optional) step_slots[4];
        step_slots[6] = step_param_5;

        // Reads back the three values stored above, so these reads must stay after their putValue
        // calls.
        RuntimeValue step_param_6 = (RuntimeValue) step_context.getValue("proxykey218");
        RuntimeValue step_param_7 = (RuntimeValue) step_context.getValue("proxykey216");
        RuntimeValue step_param_8 = (RuntimeValue) step_context.getValue("proxykey217");
        java.lang.String step_param_9 = "dynamodb";
        SdkBuildTimeConfig step_param_11 = step_param_5;
        // The client name "dynamodb" is passed last, after the build-time config, even though its
        // local is numbered earlier.
        step_context.putValue("proxykey219", step_param_2.configure(step_param_6, step_param_7,
                step_param_8, step_param_11, step_param_9));

    }
}
