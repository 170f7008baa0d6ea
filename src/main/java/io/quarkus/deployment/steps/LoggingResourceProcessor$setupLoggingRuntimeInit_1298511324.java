/*
 * Initializes logging at startup. It reads the console, log and log build-time config objects and
 * builds a LoggingSetupRecorder around the console config. It then passes that recorder the log
 * configs, three handler lists and a RuntimeValue taken from the startup context. The one extra
 * handler is read from the context under "proxykey75" and the RuntimeValue under "proxykey79", so
 * an earlier task must have stored both keys. The results array is scratch storage that carries
 * each value from the step that creates it to the step that uses it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;

public class LoggingResourceProcessor$setupLoggingRuntimeInit_1298511324 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        // The array has 11 slots: slot 10 is the highest index written and slot 1 is never
        // written.
        deploy_0(startupContext, new Object[11]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[10] = Config.ConsoleRuntimeConfig;
        final ConsoleRuntimeConfig consoleConfig = (ConsoleRuntimeConfig) results[10];
        final RuntimeValue consoleConfigValue = new RuntimeValue(consoleConfig);
        results[0] = new LoggingSetupRecorder(consoleConfigValue);
        results[2] = Config.LogConfig;
        results[3] = Config.LogBuildTimeConfig;
        // Capacity 1 matches the single handler added on the next lines.
        results[4] = new ArrayList(1);
        List handlerList = (List) results[4];
        handlerList.add(startupContext.getValue("proxykey75"));
        results[5] = handlerList;
        // namedHandlers and formatters both stay empty; slots 7 and 9 refer to the same list
        // objects as slots 6 and 8.
        results[6] = new ArrayList();
        results[7] = results[6];
        results[8] = new ArrayList();
        results[9] = results[8];
        final LogConfig logConfig = (LogConfig) results[2];
        final LogBuildTimeConfig logBuildTimeConfig = (LogBuildTimeConfig) results[3];
        final List additionalHandlers = (List) results[5];
        final List namedHandlers = (List) results[7];
        final List formatters = (List) results[9];
        final RuntimeValue proxyValue = (RuntimeValue) startupContext.getValue("proxykey79");
        // The launch mode is fixed to NORMAL here, not read from the context.
        final LaunchMode launchMode = LaunchMode.NORMAL;
        ((LoggingSetupRecorder) results[0]).initializeLogging(logConfig, logBuildTimeConfig, false, null, additionalHandlers, namedHandlers, formatters, proxyValue, launchMode);
    }
}
