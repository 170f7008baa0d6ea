/*
 * Runs Arc's resource step at startup. It takes the Arc container, publishes it under
 * "proxykey230", then initializes the bean container with a one-element listener list and
 * publishes that under "proxykey232". The listener is read from "proxykey198" and the shutdown
 * context from "io.quarkus.runtime.ShutdownContext", so the tasks that store those keys must run
 * first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$generateResources_1025303321 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(startupContext, new Object[4]);
    }

    /**
     * Publishes the Arc container as "proxykey230" and the initialized bean container as "proxykey232".
     */
    public void deploy_0(StartupContext startupContext, Object[] results) {
        try {
            ArcRecorder recorder = new ArcRecorder();
            results[0] = recorder;
            ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            startupContext.putValue("proxykey230", recorder.getContainer(shutdownContext));
            List listeners = new ArrayList<Object>(1);
            results[2] = listeners;
            listeners.add(startupContext.getValue("proxykey198"));
            results[3] = listeners;
            // The container is read back from the context rather than kept from the call above, so
            // initBeanContainer gets exactly the value stored under "proxykey230".
            ArcContainer container = (ArcContainer) startupContext.getValue("proxykey230");
            startupContext.putValue("proxykey232", recorder.initBeanContainer(container, listeners));
        } catch (Throwable e) {
            throw rethrow(e);
        }

    }

    /**
     * The unchecked cast lets any Throwable, checked or not, leave without a throws clause. The
     * RuntimeException return type only exists so that callers can write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        @SuppressWarnings("unchecked")
        T t1 = (T) t;
        throw t1;
    }
}
