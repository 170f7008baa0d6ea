/*
 * Configures meter registries at startup. It loads the Prometheus registry class by name and puts
 * it in a set. It passes that set, the Micrometer config and the shutdown context to
 * MicrometerRecorder.configureRegistries. Any throwable from class loading or configuring,
 * including a checked ClassNotFoundException, is rethrown through sneakyThrow and ends startup
 * without a throws clause.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashSet;

public class MicrometerProcessor$configureRegistry_2125003310 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MicrometerProcessor.configureRegistry");
        deploy_0(startupContext, new Object[5]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        try {
            results[0] = new MicrometerRecorder();
            results[2] = Config.MicrometerConfig;
            results[3] = new HashSet();
            HashSet registryClasses = (HashSet) results[3];
            // The true argument initializes the class as it loads, and the name is resolved
            // through the current thread's context class loader.
            Class registryClass = Class.forName("io.micrometer.prometheus.PrometheusMeterRegistry", true, Thread.currentThread().getContextClassLoader());
            registryClasses.add(registryClass);
            results[4] = registryClasses;
            final MicrometerConfig micrometerConfig = (MicrometerConfig) results[2];
            final HashSet registries = (HashSet) results[4];
            // The shutdown context is looked up with its class name as the key, so it must already
            // be in the context.
            final ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            ((MicrometerRecorder) results[0]).configureRegistries(micrometerConfig, registries, shutdownContext);
        } catch (Throwable e) {
            // sneakyThrow never returns normally; the throw keyword only marks this path as ending
            // here.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged.
        throw (T) ex;
    }
}
