/*
 * Reads the Sentry settings from Config.SentryConfig_2 and gives them to a new
 * SentryHandlerValueFactory. The value that factory creates is stored in the StartupContext under
 * proxykey75, where later tasks can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.logging.sentry.SentryConfig;
import io.quarkus.logging.sentry.SentryHandlerValueFactory;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class SentryProcessor$addSentryLogHandler_1613402751 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SentryProcessor.addSentryLogHandler");
        // Three slots are allocated; slot 0 holds the factory and slot 2 the config.
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] $$__valueArray) {
        $$__valueArray[0] = new SentryHandlerValueFactory();

        $$__valueArray[2] = Config.SentryConfig_2;

        SentryConfig sentryConfig = (SentryConfig) $$__valueArray[2];

        SentryHandlerValueFactory sentryHandlerValueFactory = (SentryHandlerValueFactory) $$__valueArray[0];

        context.putValue("proxykey75", sentryHandlerValueFactory.create(sentryConfig));

    }

}
