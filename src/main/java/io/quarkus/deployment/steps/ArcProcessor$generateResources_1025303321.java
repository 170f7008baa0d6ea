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
        // Four slots: deploy_0 fills indices 0, 2 and 3, and index 1 stays null.
        deploy_0(startupContext, new Object[4]);
    }

    /**
     * Publishes the Arc container as "proxykey230" and the initialized bean container as "proxykey232".
     */
    public void deploy_0(StartupContext step_context, Object[] step_slots) {
        try {
            ArcRecorder step_result_1 = new ArcRecorder();
            step_slots[0] = step_result_1;
            // The shutdown context must already be stored under its class name; a value of another
            // type fails this cast.
            ShutdownContext step_param_1 = (ShutdownContext) step_context.getValue("io.quarkus.runtime.ShutdownContext");
            step_context.putValue("proxykey230", step_result_1.getContainer(step_param_1));
            ArrayList<Object> step_result_2 = new ArrayList<Object>(1);
            List step_param_2 = step_result_2;
            step_slots[2] = step_param_2;
            Object step_result_3 = step_context.getValue("proxykey198");
            ((java.util.List) step_param_2).add((java.lang.Object) step_result_3);
            step_slots[3] = step_param_2;
            // Reads back the container stored above, so this read must stay after the putValue of
            // "proxykey230".
            ArcContainer step_param_6 = (ArcContainer) step_context.getValue("proxykey230");
            step_context.putValue("proxykey232", step_result_1.initBeanContainer(step_param_6, step_param_2));
        } catch (java.lang.Throwable e) {
            throw rethrow(e);
        }

    }

    /**
     * Throws any Throwable unchanged, checked ones included. The RuntimeException return type only
     * lets callers write `throw rethrow(e)`.
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable t) throws T {
        @SuppressWarnings("unchecked")
        T t1 = (T) t;
        throw t1;
    }
}
