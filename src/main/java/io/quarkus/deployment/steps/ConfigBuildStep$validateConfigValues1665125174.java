package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ConfigBuildStep$validateConfigValues1665125174 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ConfigBuildStep.validateConfigValues");
        // Eighteen slots: indices 0 and 2 to 17 are written, and index 1 stays unused.
        deploy_0(startupContext, new Object[18]);
    }

    /**
     * Validates the values of the listed configuration properties.
     */
    public void deploy_0(StartupContext step_context, Object[] step_slots) {
        ConfigRecorder step_result_0 = new ConfigRecorder();
        step_slots[0] = step_result_0;
        // Each entry pairs a property name with a type name and an empty list. The fourth argument
        // is a string such as "60" or, as here, null.
        ConfigRecorder.ConfigValidationMetadata step_result_2 = new ConfigRecorder.ConfigValidationMetadata(
                "quarkus.mongodb.database", "java.lang.String", Collections.emptyList(), null);
        step_slots[2] = step_result_2;
        ConfigRecorder.ConfigValidationMetadata step_param_5 = step_result_2;
        step_slots[3] = step_param_5;
        ConfigRecorder.ConfigValidationMetadata step_result_3 = new ConfigRecorder.ConfigValidationMetadata(
                "io.smallrye.health.timeout.seconds", "int", Collections.emptyList(), "60");
        step_slots[4] = step_result_3;
        ConfigRecorder.ConfigValidationMetadata step_param_6 = step_result_3;
        step_slots[5] = step_param_6;
        ConfigRecorder.ConfigValidationMetadata step_result_4 = new ConfigRecorder.ConfigValidationMetadata(
                "io.smallrye.health.uncheckedExceptionDataStyle", "java.lang.String", Collections.emptyList(),
                "rootCause");
        step_slots[6] = step_result_4;
        ConfigRecorder.ConfigValidationMetadata step_param_7 = step_result_4;
        step_slots[7] = step_param_7;
        ConfigRecorder.ConfigValidationMetadata step_result_5 = new ConfigRecorder.ConfigValidationMetadata(
                "io.smallrye.health.emptyChecksOutcome", "java.lang.String", Collections.emptyList(), "UP");
        step_slots[8] = step_result_5;
        ConfigRecorder.ConfigValidationMetadata step_param_8 = step_result_5;
        step_slots[9] = step_param_8;
        ConfigRecorder.ConfigValidationMetadata step_result_6 = new ConfigRecorder.ConfigValidationMetadata(
                "quarkus.security.roles-claim-name", "java.lang.String", Collections.emptyList(), "groups");
        step_slots[10] = step_result_6;
        ConfigRecorder.ConfigValidationMetadata step_param_9 = step_result_6;
        step_slots[11] = step_param_9;
        ConfigRecorder.ConfigValidationMetadata step_result_7 = new ConfigRecorder.ConfigValidationMetadata(
                "io.smallrye.health.context.propagation", "boolean", Collections.emptyList(), "false");
        step_slots[12] = step_result_7;
        ConfigRecorder.ConfigValidationMetadata step_param_10 = step_result_7;
        step_slots[13] = step_param_10;
        ConfigRecorder.ConfigValidationMetadata step_result_8 = new ConfigRecorder.ConfigValidationMetadata(
                "quarkus.http.proxy.enable-forwarded-prefix", "boolean", Collections.emptyList(), null);
        step_slots[14] = step_result_8;
        ConfigRecorder.ConfigValidationMetadata step_param_11 = step_result_8;
        step_slots[15] = step_param_11;
        // A HashSet keeps no insertion order, so the order of the adds below does not fix the
        // order of validation. Entries that compare equal are stored only once.
        HashSet<ConfigRecorder.ConfigValidationMetadata> step_result_9 = new HashSet<ConfigRecorder.ConfigValidationMetadata>();
        HashSet<ConfigRecorder.ConfigValidationMetadata> step_param_12 = step_result_9;
        step_slots[16] = step_param_12;
        step_param_12.add(step_param_5);
        step_param_12.add(step_param_6);
        step_param_12.add(step_param_7);
        step_param_12.add(step_param_8);
        step_param_12.add(step_param_9);
        step_param_12.add(step_param_10);
        step_param_12.add(step_param_11);
        step_slots[17] = step_param_12;
        ConfigRecorder step_param_20 = step_result_0;
        // Validates all seven entries in one call, with the set as the only input.
        step_param_20.validateConfigProperties((Set<ConfigRecorder.ConfigValidationMetadata>) step_param_12);
    }
}
