/*
 * Builds method-level security checks for four interceptor classes. A SecurityCheckRecorder makes
 * eight SecurityCheck values, two each from rolesAllowed, permitAll, authenticated and denyAll,
 * and publishes them under proxykey97 to proxykey104. It also publishes a builder under
 * proxykey106. The code then reads those keys back and registers one check per method: each
 * interceptor's no-argument constructor and its intercept(InvocationContext). The builder is
 * completed with create only after all eight addMethod calls, so puts must come before gets and
 * create must come last.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks_364299317 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        // Twelve slots hold the recorder and the parameter-type arrays; index 1 is never written.
        deploy_0(context, new Object[12]);
    }

    public void deploy_0(StartupContext context, Object[] $$__valueArray) {
        $$__valueArray[0] = new SecurityCheckRecorder();

        // A one-element String array passed to rolesAllowed; its single element is filled before
        // the array is used.
        $$__valueArray[2] = new String[1];
        ((String[]) $$__valueArray[2])[0] = "";


        String[] strings = (String[]) $$__valueArray[2];

        SecurityCheckRecorder securityCheckRecorder = (SecurityCheckRecorder) $$__valueArray[0];

        // Each recorder call yields its own check, even for the same kind. That lets the
        // constructor and intercept of one interceptor get separate values, for example proxykey97
        // for the RolesAllowedInterceptor constructor and proxykey98 for its intercept.
        context.putValue("proxykey97", securityCheckRecorder.rolesAllowed(strings));

        $$__valueArray[3] = new String[1];
        ((String[]) $$__valueArray[3])[0] = "";


        String[] strings2 = (String[]) $$__valueArray[3];

        context.putValue("proxykey98", securityCheckRecorder.rolesAllowed(strings2));

        context.putValue("proxykey99", securityCheckRecorder.permitAll());

        context.putValue("proxykey100", securityCheckRecorder.permitAll());

        context.putValue("proxykey101", securityCheckRecorder.authenticated());

        context.putValue("proxykey102", securityCheckRecorder.authenticated());

        context.putValue("proxykey103", securityCheckRecorder.denyAll());

        context.putValue("proxykey104", securityCheckRecorder.denyAll());

        // The builder is stored in the context and then read back just below; every addMethod call
        // and the final create use this one builder.
        context.putValue("proxykey106", securityCheckRecorder.newBuilder());

        $$__valueArray[4] = new String[0];


        Object proxykey106 = context.getValue("proxykey106");

        String[] strings3 = (String[]) $$__valueArray[4];


        Object proxykey99 = context.getValue("proxykey99");

        // A method is identified by class name, method name and parameter type names. "<init>"
        // with an empty parameter array names the no-argument constructor, and proxykey99, a
        // permitAll check, is attached to it.
        securityCheckRecorder.addMethod((RuntimeValue) proxykey106, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", strings3, (SecurityCheck) proxykey99);

        $$__valueArray[5] = new String[1];
        ((String[]) $$__valueArray[5])[0] = "javax.interceptor.InvocationContext";


        String[] strings4 = (String[]) $$__valueArray[5];


        Object proxykey100 = context.getValue("proxykey100");

        // intercept is identified by its single parameter type,
        // javax.interceptor.InvocationContext, so an overload with other parameters would not
        // match this entry.
        securityCheckRecorder.addMethod((RuntimeValue) proxykey106, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", strings4, (SecurityCheck) proxykey100);

        $$__valueArray[6] = new String[0];


        String[] strings5 = (String[]) $$__valueArray[6];


        Object proxykey103 = context.getValue("proxykey103");

        // The pairing of keys and methods is fixed. proxykey103 and proxykey104 go to
        // DenyAllInterceptor, proxykey101 and proxykey102 to AuthenticatedInterceptor, and
        // proxykey97 and proxykey98 to RolesAllowedInterceptor.
        securityCheckRecorder.addMethod((RuntimeValue) proxykey106, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", strings5, (SecurityCheck) proxykey103);

        $$__valueArray[7] = new String[0];


        String[] strings6 = (String[]) $$__valueArray[7];


        Object proxykey101 = context.getValue("proxykey101");

        securityCheckRecorder.addMethod((RuntimeValue) proxykey106, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", strings6, (SecurityCheck) proxykey101);

        $$__valueArray[8] = new String[1];
        ((String[]) $$__valueArray[8])[0] = "javax.interceptor.InvocationContext";


        String[] strings7 = (String[]) $$__valueArray[8];


        Object proxykey102 = context.getValue("proxykey102");

        securityCheckRecorder.addMethod((RuntimeValue) proxykey106, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", strings7, (SecurityCheck) proxykey102);

        $$__valueArray[9] = new String[1];
        ((String[]) $$__valueArray[9])[0] = "javax.interceptor.InvocationContext";


        String[] strings8 = (String[]) $$__valueArray[9];


        Object proxykey104 = context.getValue("proxykey104");

        securityCheckRecorder.addMethod((RuntimeValue) proxykey106, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", strings8, (SecurityCheck) proxykey104);

        $$__valueArray[10] = new String[0];


        String[] strings9 = (String[]) $$__valueArray[10];


        Object proxykey97 = context.getValue("proxykey97");

        securityCheckRecorder.addMethod((RuntimeValue) proxykey106, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", strings9, (SecurityCheck) proxykey97);

        $$__valueArray[11] = new String[1];
        ((String[]) $$__valueArray[11])[0] = "javax.interceptor.InvocationContext";


        String[] strings10 = (String[]) $$__valueArray[11];


        Object proxykey98 = context.getValue("proxykey98");

        securityCheckRecorder.addMethod((RuntimeValue) proxykey106, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", strings10, (SecurityCheck) proxykey98);


        // create runs after every addMethod call; a method registered after this point would not
        // be part of what create receives.
        securityCheckRecorder.create((RuntimeValue) proxykey106);

    }

}
