/*
 * Describes the request-scoped diff REST resource to the container. The constructor keeps
 * suppliers for the config, store, access checker and one interceptor. create resolves the
 * dependencies in constructor order and builds the intercepting subclass. get always returns one
 * lazily built client proxy, which finds the current request's instance on each call. Equality
 * compares only a fixed identifier, and the hash is a constant.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.annotation.Annotation;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

public class RestDiffResource_Bean
    implements InjectableBean<RestDiffResource>, Supplier<InjectableBean<RestDiffResource>> {

  private final Set<Type> types;
  /**
   * Created on first use by proxy(); volatile so other threads see a fully built proxy.
   */
  private volatile RestDiffResource_ClientProxy proxy;
  private final Supplier<InjectableReferenceProvider<VersionStore>> storeProviderSupplier;
  private final Supplier<InjectableReferenceProvider<AccessChecker>> accessCheckerProviderSupplier;
  private final Supplier<InjectableReferenceProvider<ServerConfig>> configProviderSupplier;
  private final Supplier<InjectableInterceptor<?>> interceptorProviderSupplier;

  /**
   * Reads the field once; on first use builds the proxy and stores it for later calls.
   */
  private RestDiffResource_ClientProxy proxy() {
    RestDiffResource_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new RestDiffResource_ClientProxy(this);
      this.proxy = proxy;
    }
    return proxy;
  }

  public RestDiffResource_Bean(
      Supplier<InjectableReferenceProvider<ServerConfig>> configProviderSupplier,
      Supplier<InjectableReferenceProvider<VersionStore>> storeProviderSupplier,
      Supplier<InjectableReferenceProvider<AccessChecker>> accessCheckerProviderSupplier,
      Supplier<InjectableInterceptor<?>> interceptorProviderSupplier) {
    // Failures such as an unloadable class are rethrown as they are, not wrapped.
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      // Constructor injection point for the ServerConfig parameter
      Member member =
          Reflections.findConstructor(
              RestDiffResource.class, new Class<?>[] {ServerConfig.class, VersionStore.class, AccessChecker.class});
      // Loaded through the context class loader with static initializers left unrun.
      Type type = Class.forName("org.galrarel.services.config.ServerConfig", false, classLoader);
      // Records the injection point as constructor parameter 0 with default qualifiers and no
      // extra annotations, and makes it current while the config is resolved.
      CurrentInjectionPointProvider injectionPointProvider =
          new CurrentInjectionPointProvider(
              this,
              configProviderSupplier,
              type,
              Qualifiers.IP_DEFAULT_QUALIFIERS,
              new HashSet(),
              member,
              0);
      // Keeps the same Supplier shape as the other dependency fields, so create needs no special
      // case.
      this.configProviderSupplier = new FixedValueSupplier(injectionPointProvider);
      this.storeProviderSupplier = storeProviderSupplier;
      this.accessCheckerProviderSupplier = accessCheckerProviderSupplier;
      this.interceptorProviderSupplier = interceptorProviderSupplier;
      // Only these three types match; the resource's DiffApi interface is not listed, so a lookup
      // by that type alone would not find this bean.
      this.types =
          Sets.of(
              Class.forName("org.galrarel.services.rest.RestDiffResource", false, classLoader),
              Class.forName("org.galrarel.api.http.HttpDiffApi", false, classLoader),
              Class.forName("java.lang.Object", false, classLoader));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public String getIdentifier() {
    // Key compared by equals; another bean with the same string is treated as equal.
    return "9fb79f783d6c4ea7a74ddbad1cbe0ec341e3ecb8";
  }

  @Override
  public InjectableBean<RestDiffResource> get() {
    return this;
  }

  @Override
  public Class<?> getBeanClass() {
    return RestDiffResource.class;
  }

  @Override
  public Set<Type> getTypes() {
    return types;
  }

  @Override
  public Class<? extends Annotation> getScope() {
    // Request scope is why get returns the proxy rather than a new instance.
    return RequestScoped.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  @Override
  public RestDiffResource create(CreationalContext<RestDiffResource> ctx) {
    // Resolved in constructor order: config, store, then access checker, each with a child of ctx
    // so dependent instances are tracked under this resource.
    InjectableReferenceProvider<ServerConfig> configProvider = this.configProviderSupplier.get();
    ServerConfig config =
        configProvider.get(CreationalContextImpl.child(configProvider, ctx));
    InjectableReferenceProvider<VersionStore> storeProvider = this.storeProviderSupplier.get();
    VersionStore store =
        storeProvider.get(CreationalContextImpl.child(storeProvider, ctx));
    InjectableReferenceProvider<AccessChecker> accessCheckerProvider =
        this.accessCheckerProviderSupplier.get();
    AccessChecker accessChecker =
        accessCheckerProvider.get(CreationalContextImpl.child(accessCheckerProvider, ctx));
    // Returns the subclass so the endpoint method passes through the interceptor.
    return new RestDiffResource_Subclass(
        config,
        store,
        accessChecker,
        ctx,
        this.interceptorProviderSupplier.get());
  }

  @Override
  public RestDiffResource get(CreationalContext<RestDiffResource> creationalContext) {
    // Ignores the given context and returns the shared proxy.
    return this.proxy();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj != null) {
      if (obj instanceof InjectableBean) {
        // Only another InjectableBean can be equal, and only when its identifier matches.
        return "9fb79f783d6c4ea7a74ddbad1cbe0ec341e3ecb8"
            .equals(((InjectableBean) obj).getIdentifier());
      }
      return false;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A constant, independent of any field.
    return 8949525;
  }

  private static <E extends Throwable> RuntimeException rethrow(Throwable e) throws E {
    // The unchecked cast throws the original exception, checked or not, without a throws clause.
    throw (E) e;
  }
}
