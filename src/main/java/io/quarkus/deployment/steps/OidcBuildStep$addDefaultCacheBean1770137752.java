/*
 * Sets up the OIDC token cache at startup. It passes the OIDC config and a Supplier read from the
 * context under "proxykey53" to OidcRecorder.setupTokenCache, then stores the result under
 * "proxykey60". The supplier key must be filled before this task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$addDefaultCacheBean1770137752 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[0] = new OidcRecorder();
        results[2] = Config.OidcConfig;
        final OidcConfig oidcConfig = (OidcConfig) results[2];
        // The setup task in OidcBuildStep reads the same key for its own call.
        final Supplier supplier = (Supplier) startupContext.getValue("proxykey53");
        startupContext.putValue("proxykey60", ((OidcRecorder) results[0]).setupTokenCache(oidcConfig, supplier));
    }
}
