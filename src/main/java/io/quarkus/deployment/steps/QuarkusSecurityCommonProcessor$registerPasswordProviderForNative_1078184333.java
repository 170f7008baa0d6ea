/*
 * Registers a password provider at startup by calling registerPasswordProvider on a new
 * ElytronCommonRecorder; nothing is read from or stored in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.elytron.security.common.runtime.ElytronCommonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class QuarkusSecurityCommonProcessor$registerPasswordProviderForNative_1078184333 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("QuarkusSecurityCommonProcessor.registerPasswordProviderForNative");
        // Only slot 0 of the two slots is used.
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[0] = new ElytronCommonRecorder();
        ((ElytronCommonRecorder) results[0]).registerPasswordProvider();
    }
}
