/*
 * Collects supplier values that earlier startup tasks left in the StartupContext and registers
 * them as one map with ArcRecorder.initRuntimeSupplierBeans. First, four RuntimeValue entries are
 * wrapped by createSupplier and stored back under new keys. The map then pairs identifier strings
 * with those new entries and with other stored values. Every key it reads must already be set, so
 * the tasks that write them must run before this one; VertxCoreProcessor.build, for example,
 * writes proxykey53, proxykey54 and proxykey55.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        results[0] = new ArcRecorder();
        // Each createSupplier result goes under its own key, proxykey221 to proxykey224, so the
        // map below and any later task can reach it by key.
        context.putValue("proxykey221", ((ArcRecorder) results[0]).createSupplier((RuntimeValue) context.getValue("proxykey44")));
        context.putValue("proxykey222", ((ArcRecorder) results[0]).createSupplier((RuntimeValue) context.getValue("proxykey82")));
        context.putValue("proxykey223", ((ArcRecorder) results[0]).createSupplier((RuntimeValue) context.getValue("proxykey83")));
        context.putValue("proxykey224", ((ArcRecorder) results[0]).createSupplier((RuntimeValue) context.getValue("proxykey219")));
        // The map reads proxykey224 right after the lines above store it, so those wrapping calls
        // must stay ahead of this block. The two EventLoopGroup entries differ only in their
        // suffix and take proxykey55 and proxykey54, the boss and main suppliers from
        // VertxCoreProcessor.build. The command-line entry comes from the raw-command-line-args
        // key rather than from a proxykey.
        results[2] = new HashMap();
        ((HashMap) results[2]).put("software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey224"));
        ((HashMap) results[2]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey55"));
        ((HashMap) results[2]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey53"));
        ((HashMap) results[2]).put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey223"));
        ((HashMap) results[2]).put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey92"));
        ((HashMap) results[2]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey73"));
        ((HashMap) results[2]).put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey222"));
        ((HashMap) results[2]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        ((HashMap) results[2]).put("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey221"));
        ((HashMap) results[2]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey54"));
        ((HashMap) results[2]).put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey77"));
        ((HashMap) results[2]).put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey60"));
        // Slot 3 holds the same map object, so every entry added above reaches
        // initRuntimeSupplierBeans.
        results[3] = results[2];
        ((ArcRecorder) results[0]).initRuntimeSupplierBeans((Map) results[3]);
    }
}
