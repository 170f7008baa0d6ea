/*
 * Runs OIDC setup at startup. It passes the OIDC config, the TLS config and the Supplier stored
 * under "proxykey53" to OidcRecorder.setup, then stores the result under "proxykey77". The
 * supplier must already be in the context, and the cast throws ClassCastException if the stored
 * value is not a Supplier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$setup_635434700 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.setup");
        // Four slots are allocated; slot 1 is never written.
        deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[0] = new OidcRecorder();
        results[2] = Config.OidcConfig;
        results[3] = Config.TlsConfig;
        final OidcConfig oidcConfig = (OidcConfig) results[2];
        final Supplier supplier = (Supplier) startupContext.getValue("proxykey53");
        final TlsConfig tlsConfig = (TlsConfig) results[3];
        startupContext.putValue("proxykey77", ((OidcRecorder) results[0]).setup(oidcConfig, supplier, tlsConfig));
    }
}
