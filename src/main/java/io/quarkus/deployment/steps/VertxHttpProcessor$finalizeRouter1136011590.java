/*
 * Completes the HTTP router setup. It publishes a graceful shutdown handler and mounts the
 * framework router under /q/ on the main router. It then wraps four handlers from earlier tasks
 * into prioritized filters and passes everything to the recorder's finalizeRouter. Every input
 * other than configuration comes from the startup context by key, so the tasks that store
 * proxykey82, proxykey83, proxykey42 and the other keys read here must have run earlier. The main
 * router under proxykey82 is used twice: once as the mount target and once as the HTTP router.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        Object[] locals = new Object[17];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[15] = Config.HttpBuildTimeConfig;
        locals[16] = Config.HttpConfiguration_2;
        HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig)locals[15];
        HttpConfiguration httpConfiguration = (HttpConfiguration)locals[16];
        RuntimeValue runtimeValue = new RuntimeValue<HttpConfiguration>(httpConfiguration);
        locals[0] = new VertxHttpRecorder(buildTimeConfig, runtimeValue);
        // The handler is stored here and read back under the same key further down, so this put
        // must stay ahead of that read.
        context.putValue("proxykey245", ((VertxHttpRecorder)locals[0]).createGracefulShutdownHandler());
        Object mainRouter = context.getValue("proxykey82");
        Object frameworkRouter = context.getValue("proxykey243");
        ((VertxHttpRecorder)locals[0]).mountFrameworkRouter((RuntimeValue)mainRouter, (RuntimeValue)frameworkRouter, "/q/");
        // Capacity 4 matches the four filters added below, and they are added in creation order,
        // not sorted by priority.
        locals[10] = new ArrayList(4);
        // Priorities are set as follows: 200 for proxykey30, 100 for proxykey32, 300 for the CORS
        // handler from proxykey42 and 100 for proxykey228, so two filters share the value 100.
        locals[2] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter)locals[2]).setHandler((Handler)context.getValue("proxykey30"));
        ((Filters.SimpleFilter)locals[2]).setPriority(200);
        locals[3] = locals[2];
        locals[4] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter)locals[4]).setHandler((Handler)context.getValue("proxykey32"));
        ((Filters.SimpleFilter)locals[4]).setPriority(100);
        locals[5] = locals[4];
        locals[6] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter)locals[6]).setHandler((Handler)context.getValue("proxykey42"));
        ((Filters.SimpleFilter)locals[6]).setPriority(300);
        locals[7] = locals[6];
        locals[8] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter)locals[8]).setHandler((Handler)context.getValue("proxykey228"));
        ((Filters.SimpleFilter)locals[8]).setPriority(100);
        locals[9] = locals[8];
        List filterList = (List)locals[10];
        Filters.SimpleFilter filter1 = (Filters.SimpleFilter)locals[3];
        filterList.add(filter1);
        Filters.SimpleFilter filter2 = (Filters.SimpleFilter)locals[5];
        filterList.add(filter2);
        Filters.SimpleFilter filter3 = (Filters.SimpleFilter)locals[7];
        filterList.add(filter3);
        Filters.SimpleFilter filter4 = (Filters.SimpleFilter)locals[9];
        filterList.add(filter4);
        locals[11] = filterList;
        locals[12] = Config.LiveReloadConfig_2;
        // An empty Optional is passed as requireBodyHandler, so no value is supplied for it.
        locals[13] = Optional.empty();
        locals[14] = Config.ShutdownConfig;
        Object beanContainer = context.getValue("proxykey232");
        Object defaultRouteHandler = context.getValue("proxykey238");
        List filters = (List)locals[11];
        Object vertx = context.getValue("proxykey53");
        LiveReloadConfig liveReloadConfig = (LiveReloadConfig)locals[12];
        Optional requireBodyHandler = (Optional)locals[13];
        Object httpRouter = context.getValue("proxykey82");
        Object mutinyRouter = context.getValue("proxykey83");
        // The launch mode is fixed at NORMAL rather than read from the context.
        LaunchMode launchMode = LaunchMode.NORMAL;
        Object gracefulShutdownFilter = context.getValue("proxykey245");
        ShutdownConfig shutdownConfig = (ShutdownConfig)locals[14];
        // The finalizeRouter call below passes the root path "/" together with the same proxykey82
        // router that the framework router was mounted on above.
        Object executor = context.getValue("proxykey49");
        ((VertxHttpRecorder)locals[0]).finalizeRouter((BeanContainer)beanContainer, (Consumer)defaultRouteHandler, filters, (Supplier)vertx, liveReloadConfig, requireBodyHandler, (RuntimeValue)httpRouter, (RuntimeValue)mutinyRouter, "/", launchMode, false, null, (GracefulShutdownFilter)gracefulShutdownFilter, shutdownConfig, (Executor)executor);
    }
}
