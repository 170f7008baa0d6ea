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
        // Five slots: 0, 1 and 4 are written, and 2 and 3 stay unused.
        deploy_0(startupContext, new Object[5]);
    }

    /**
     * Publishes the sync HTTP client config as "proxykey207" and the URL connection transport built from it as
     * "proxykey210".
     */
    public void deploy_0(StartupContext step_context, Object[] step_slots) {

        AmazonClientUrlConnectionTransportRecorder step_result_0 = new AmazonClientUrlConnectionTransportRecorder();
        step_slots[1] = step_result_0;
        AmazonClientUrlConnectionTransportRecorder step_param_0 = step_result_0;
        DynamodbConfig step_result_1 = Config.DynamodbConfig;
        step_slots[4] = step_result_1;
        DynamodbConfig step_param_1 = step_result_1;
        DynamodbRecorder step_result_2 = new DynamodbRecorder(step_param_1);
        step_slots[0] = step_result_2;
        DynamodbRecorder step_param_2 = step_result_2;
        // Stored first so it can be read back just below, so the read must stay after this
        // putValue.
        step_context.putValue("proxykey207", step_param_2.getSyncConfig());

        RuntimeValue step_param_4 = (RuntimeValue) step_context.getValue("proxykey207");
        java.lang.String step_param_5 = "dynamodb";
        // createClientBuilders reads this transport as "proxykey210", so this task must run before
        // that one.
        step_context.putValue("proxykey210", step_param_0.configureSync(step_param_5, step_param_4));
    }
}
