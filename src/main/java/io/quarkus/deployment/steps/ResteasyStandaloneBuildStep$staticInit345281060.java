/*
 * Builds the static RESTEasy deployment and hands it to the recorder. It fills a new
 * QuarkusResteasyDeployment with collections, flags and class names: four resource classes,
 * forty-six provider classes and an injector factory, all given as strings rather than Class
 * objects. Most collections stay empty. All setters run before staticInit, which receives the
 * finished deployment together with the path "/api/v1". The 42-slot array is only scratch storage;
 * nothing is put into the StartupContext here.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        // The array size covers every slot used below, up to index 41 where the finished
        // deployment is stored.
        deploy_0(context, new Object[42]);
    }

    public void deploy_0(StartupContext context, Object[] $$__valueArray) {
        // The RuntimeValue is created without a value, unlike the boot step, which wraps the HTTP
        // configuration.
        RuntimeValue runtimeValue = new RuntimeValue();
        $$__valueArray[0] = new ResteasyStandaloneRecorder(runtimeValue);

        // The deployment sits in slot 40 while the collections are built, and is only cast back
        // and configured once every collection exists.
        $$__valueArray[40] = new QuarkusResteasyDeployment();

        $$__valueArray[2] = new HashMap();

        // Each collection follows the same pattern: it is created in an even slot and copied into
        // the next odd slot. Both slots then refer to the same object, and the setters below read
        // the odd slot, so anything added through either slot shows up in the deployment.
        $$__valueArray[3] = $$__valueArray[2];

        $$__valueArray[4] = new ArrayList();

        $$__valueArray[5] = $$__valueArray[4];

        $$__valueArray[6] = new HashMap();

        $$__valueArray[7] = $$__valueArray[6];

        $$__valueArray[8] = new HashMap();

        $$__valueArray[9] = $$__valueArray[8];

        $$__valueArray[10] = new ArrayList();

        $$__valueArray[11] = $$__valueArray[10];

        // The capacity of 4 matches the four resource class names added next. They are stored as
        // fully qualified names, so a misspelt or moved class surfaces only when the name is
        // resolved, not when this code compiles.
        $$__valueArray[12] = new java.util.ArrayList(4);
        ((Collection)$$__valueArray[12]).add("org.galrarel.services.rest.RestDiffResource");
        ((Collection)$$__valueArray[12]).add("org.galrarel.services.rest.RestTreeResource");
        ((Collection)$$__valueArray[12]).add("org.galrarel.services.rest.RestContentResource");
        ((Collection)$$__valueArray[12]).add("org.galrarel.services.rest.RestConfigResource");

        $$__valueArray[13] = $$__valueArray[12];

        $$__valueArray[14] = new ArrayList();

        $$__valueArray[15] = $$__valueArray[14];

        $$__valueArray[16] = new ArrayList();

        $$__valueArray[17] = $$__valueArray[16];

        $$__valueArray[18] = new HashMap();

        $$__valueArray[19] = $$__valueArray[18];

        // Forty-six provider class names, matching the capacity given. ArrayList keeps insertion
        // order, so the deployment receives them in exactly the order listed.
        $$__valueArray[20] = new java.util.ArrayList(46);
        ((Collection)$$__valueArray[20]).add("org.jboss.resteasy.plugins.interceptors.GZIPDecodingInterceptor");
        ((Collection)$$__valueArray[20]).add("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper");
        ((Collection)$$__valueArray[20]).add("org.jboss.resteasy.plugins.interceptors.AcceptEncodingGZIPFilter");
        ((Collection)$$__valueArray[20]).add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        ((Collection)$$__valueArray[20]).add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        ((Collection)$$__valueArray[20]).add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        ((Collection)$$__valueArray[20]).add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        ((Collection)$$__valueArray[20]).add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        ((Collection)$$__valueArray[20]).add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        ((Collection)$$__valueArray[20]).add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        ((Collection)$$__valueArray[20]).add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        ((Collection)$$__valueArray[20]).add("org.jboss.resteasy.plugins.interceptors.GZIPEncodingInterceptor");
        ((Collection)$$__valueArray[20]).add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        ((Collection)$$__valueArray[20]).add("io.quarkus.smallrye.opentracing.runtime.QuarkusSmallRyeTracingStandaloneVertxDynamicFeature");
        ((Collection)$$__valueArray[20]).add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
        ((Collection)$$__valueArray[20]).add("io.quarkus.smallrye.opentracing.runtime.QuarkusSmallRyeTracingDynamicFeature");
        ((Collection)$$__valueArray[20]).add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        ((Collection)$$__valueArray[20]).add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        ((Collection)$$__valueArray[20]).add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        ((Collection)$$__valueArray[20]).add("org.jboss.resteasy.plugins.providers.FileProvider");
        ((Collection)$$__valueArray[20]).add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        ((Collection)$$__valueArray[20]).add("org.galrarel.services.rest.NessieExceptionMapper");
        ((Collection)$$__valueArray[20]).add("org.galrarel.services.rest.ValidationExceptionMapper");
        ((Collection)$$__valueArray[20]).add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        ((Collection)$$__valueArray[20]).add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        ((Collection)$$__valueArray[20]).add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        ((Collection)$$__valueArray[20]).add("org.galrarel.server.providers.ResteasyExceptionMapper");
        ((Collection)$$__valueArray[20]).add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        ((Collection)$$__valueArray[20]).add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        ((Collection)$$__valueArray[20]).add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        ((Collection)$$__valueArray[20]).add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        ((Collection)$$__valueArray[20]).add("org.galrarel.services.rest.InstantParamConverterProvider");
        ((Collection)$$__valueArray[20]).add("org.jboss.resteasy.plugins.providers.StringTextStar");
        ((Collection)$$__valueArray[20]).add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        ((Collection)$$__valueArray[20]).add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        ((Collection)$$__valueArray[20]).add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        ((Collection)$$__valueArray[20]).add("org.galrarel.services.rest.NessieJaxRsJsonMappingExceptionMapper");
        ((Collection)$$__valueArray[20]).add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        ((Collection)$$__valueArray[20]).add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        ((Collection)$$__valueArray[20]).add("org.galrarel.services.rest.NessieJaxRsJsonParseExceptionMapper");
        ((Collection)$$__valueArray[20]).add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        ((Collection)$$__valueArray[20]).add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        ((Collection)$$__valueArray[20]).add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        ((Collection)$$__valueArray[20]).add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        ((Collection)$$__valueArray[20]).add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        ((Collection)$$__valueArray[20]).add("org.galrarel.services.rest.ContentKeyParamConverterProvider");

        // Slot 21 is the list that setProviderClasses receives below.
        $$__valueArray[21] = $$__valueArray[20];

        $$__valueArray[22] = new ArrayList();

        $$__valueArray[23] = $$__valueArray[22];

        $$__valueArray[24] = new ArrayList();

        $$__valueArray[25] = $$__valueArray[24];

        $$__valueArray[26] = new HashMap();

        $$__valueArray[27] = $$__valueArray[26];

        $$__valueArray[28] = new ArrayList();

        $$__valueArray[29] = $$__valueArray[28];

        $$__valueArray[30] = new ArrayList();

        $$__valueArray[31] = $$__valueArray[30];

        $$__valueArray[32] = new ArrayList();

        $$__valueArray[33] = $$__valueArray[32];

        $$__valueArray[34] = new ArrayList();

        $$__valueArray[35] = $$__valueArray[34];

        // A TreeMap rather than a HashMap, so any properties put in later are kept sorted by key;
        // here it stays empty.
        $$__valueArray[36] = new TreeMap();

        $$__valueArray[37] = $$__valueArray[36];

        $$__valueArray[38] = new ArrayList();

        $$__valueArray[39] = $$__valueArray[38];

        // The cast gives back the same object created in slot 40; from here on every setter
        // changes that one deployment.
        QuarkusResteasyDeployment quarkusResteasyDeployment = (QuarkusResteasyDeployment) $$__valueArray[40];

        quarkusResteasyDeployment.setLanguageExtensions((HashMap) $$__valueArray[3]);

        // Receives the empty list from slot 5, while the four named resources go in through
        // setScannedResourceClasses below.
        quarkusResteasyDeployment.setResourceClasses((List) $$__valueArray[5]);

        quarkusResteasyDeployment.setConstructedDefaultContextObjects((HashMap) $$__valueArray[7]);

        // Several boolean switches (wider request matching, deployment-sensitive factory,
        // registering built-ins, container form params) are all set to false.
        quarkusResteasyDeployment.setWiderRequestMatching(false);

        quarkusResteasyDeployment.setDefaultContextObjects((HashMap) $$__valueArray[9]);

        quarkusResteasyDeployment.setDeploymentSensitiveFactoryEnabled(false);

        quarkusResteasyDeployment.setRegisterBuiltin(false);

        quarkusResteasyDeployment.setResourceFactories((List) $$__valueArray[11]);

        quarkusResteasyDeployment.setUseContainerFormParams(false);

        // Slot 13 is the four-name list, so these four resources are the only named resource
        // classes this deployment gets.
        quarkusResteasyDeployment.setScannedResourceClasses((List) $$__valueArray[13]);

        quarkusResteasyDeployment.setActualResourceClasses((List) $$__valueArray[15]);

        quarkusResteasyDeployment.setJndiResources((List) $$__valueArray[17]);

        // The three async job values set here, 100, 100 and the base path, only describe the job
        // service; setAsyncJobServiceEnabled(false) further down turns it off.
        quarkusResteasyDeployment.setAsyncJobServiceMaxJobResults(100);

        quarkusResteasyDeployment.setAsyncJobServiceThreadPoolSize(100);

        quarkusResteasyDeployment.setAsyncJobServiceBasePath("/asynch/jobs");

        quarkusResteasyDeployment.setScannedResourceClassesWithBuilder((HashMap) $$__valueArray[19]);

        quarkusResteasyDeployment.setAsyncJobServiceEnabled(false);

        // True here, while most other flags in this method are false.
        quarkusResteasyDeployment.setAddCharset(true);

        // Provider classes are named here as strings; the actual and scanned provider lists set
        // further down are empty.
        quarkusResteasyDeployment.setProviderClasses((List) $$__valueArray[21]);

        // The injector factory is also named by a string, so the class behind that name must be
        // present at run time.
        quarkusResteasyDeployment.setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");

        quarkusResteasyDeployment.setResources((List) $$__valueArray[23]);

        // The long literal 300000 is passed as the maximum wait for async jobs.
        quarkusResteasyDeployment.setAsyncJobServiceMaxWait(300000L);

        quarkusResteasyDeployment.setJndiComponentResources((List) $$__valueArray[25]);

        quarkusResteasyDeployment.setMediaTypeMappings((HashMap) $$__valueArray[27]);

        quarkusResteasyDeployment.setUnwrappedExceptions((List) $$__valueArray[29]);

        quarkusResteasyDeployment.setActualProviderClasses((List) $$__valueArray[31]);

        quarkusResteasyDeployment.setScannedProviderClasses((List) $$__valueArray[33]);

        quarkusResteasyDeployment.setScannedJndiComponentResources((List) $$__valueArray[35]);

        // Security is set to false on this deployment.
        quarkusResteasyDeployment.setSecurityEnabled(false);

        quarkusResteasyDeployment.setProperties((TreeMap) $$__valueArray[37]);

        quarkusResteasyDeployment.setProviders((List) $$__valueArray[39]);

        // Slot 41 refers to the same, now fully configured, deployment.
        $$__valueArray[41] = quarkusResteasyDeployment;


        ResteasyStandaloneRecorder resteasyStandaloneRecorder = (ResteasyStandaloneRecorder) $$__valueArray[0];

        // Must stay the last step: staticInit gets the deployment as it stands, so any setter
        // moved after this call would not be seen by the recorder during static init.
        resteasyStandaloneRecorder.staticInit(quarkusResteasyDeployment, "/api/v1");

    }

}
