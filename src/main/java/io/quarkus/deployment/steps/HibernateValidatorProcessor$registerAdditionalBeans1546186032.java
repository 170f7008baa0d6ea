/*
 * Runs one startup step that creates a validator recorder and stores the supplier it returns under
 * a fixed key in the startup context, where later steps can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$registerAdditionalBeans1546186032 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.registerAdditionalBeans");
        // The two-slot array holds the objects this step builds, and deploy_0 fills slot 0 with
        // the recorder.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] __objects) {
        __objects[0] = new HibernateValidatorRecorder();
        context.putValue("proxykey22", ((HibernateValidatorRecorder) __objects[0]).resteasyConfigSupportSupplier(true));
    }
}
