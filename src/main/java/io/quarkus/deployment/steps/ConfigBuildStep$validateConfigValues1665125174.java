/*
 * Checks seven configuration properties at startup. Each property is described as a
 * ConfigValidationMetadata, and the whole set goes to ConfigRecorder.validateConfigProperties in a
 * single call. Each description holds the property name and the name of its Java type, such as
 * "int" or "boolean". It also holds an empty list and a string that is either a value like "60" or
 * null. Every object is written to results twice, at consecutive indices, before the set is built.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collections;
import java.util.HashSet;

public class ConfigBuildStep$validateConfigValues1665125174 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ConfigBuildStep.validateConfigValues");
        // Eighteen slots fit the highest index written, 17, which holds the finished set.
        deploy_0(startupContext, new Object[18]);
    }

    /**
     * Validates the values of the listed configuration properties.
     */
    public void deploy_0(StartupContext startupContext, Object[] results) {
        ConfigRecorder recorder = new ConfigRecorder();
        results[0] = recorder;
        ConfigRecorder.ConfigValidationMetadata mongodbDatabase = new ConfigRecorder.ConfigValidationMetadata(
                "quarkus.mongodb.database", "java.lang.String", Collections.emptyList(), null);
        results[2] = mongodbDatabase;
        results[3] = mongodbDatabase;
        // The type is given as the primitive name "int", and the fourth argument as the text "60"
        // rather than a number.
        ConfigRecorder.ConfigValidationMetadata healthTimeout = new ConfigRecorder.ConfigValidationMetadata(
                "io.smallrye.health.timeout.seconds", "int", Collections.emptyList(), "60");
        results[4] = healthTimeout;
        results[5] = healthTimeout;
        ConfigRecorder.ConfigValidationMetadata healthUncheckedExceptionDataStyle = new ConfigRecorder.ConfigValidationMetadata(
                "io.smallrye.health.uncheckedExceptionDataStyle", "java.lang.String", Collections.emptyList(),
                "rootCause");
        results[6] = healthUncheckedExceptionDataStyle;
        results[7] = healthUncheckedExceptionDataStyle;
        ConfigRecorder.ConfigValidationMetadata healthEmptyChecksOutcome = new ConfigRecorder.ConfigValidationMetadata(
                "io.smallrye.health.emptyChecksOutcome", "java.lang.String", Collections.emptyList(), "UP");
        results[8] = healthEmptyChecksOutcome;
        results[9] = healthEmptyChecksOutcome;
        ConfigRecorder.ConfigValidationMetadata rolesClaimName = new ConfigRecorder.ConfigValidationMetadata(
                "quarkus.security.roles-claim-name", "java.lang.String", Collections.emptyList(), "groups");
        results[10] = rolesClaimName;
        results[11] = rolesClaimName;
        ConfigRecorder.ConfigValidationMetadata healthContextPropagation = new ConfigRecorder.ConfigValidationMetadata(
                "io.smallrye.health.context.propagation", "boolean", Collections.emptyList(), "false");
        results[12] = healthContextPropagation;
        results[13] = healthContextPropagation;
        ConfigRecorder.ConfigValidationMetadata enableForwardedPrefix = new ConfigRecorder.ConfigValidationMetadata(
                "quarkus.http.proxy.enable-forwarded-prefix", "boolean", Collections.emptyList(), null);
        results[14] = enableForwardedPrefix;
        results[15] = enableForwardedPrefix;
        // A HashSet has no defined iteration order, so the order of the add calls below carries no
        // meaning for validateConfigProperties. To check one more property, build its metadata and
        // add it here. If it is also recorded in results, raise the array size in deploy as well.
        HashSet<ConfigRecorder.ConfigValidationMetadata> properties = new HashSet<ConfigRecorder.ConfigValidationMetadata>();
        results[16] = properties;
        properties.add(mongodbDatabase);
        properties.add(healthTimeout);
        properties.add(healthUncheckedExceptionDataStyle);
        properties.add(healthEmptyChecksOutcome);
        properties.add(rolesClaimName);
        properties.add(healthContextPropagation);
        properties.add(enableForwardedPrefix);
        results[17] = properties;
        recorder.validateConfigProperties(properties);
    }
}
