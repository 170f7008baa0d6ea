/*
 * Registers ValidationExceptionMapper as a singleton bean in the Arc container. The constructor
 * records the bean types and wraps the ServerConfig supplier. get(CreationalContext) asks the
 * active Singleton context for the instance, and create builds a mapper from a resolved
 * ServerConfig. Bean identity rests on getIdentifier, which both equals and hashCode follow.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.galrarel.services.config.ServerConfig;

public class ValidationExceptionMapper_Bean implements InjectableBean, Supplier {
  private final Set types;
  
  private final Supplier configProviderSupplier;
  
  public ValidationExceptionMapper_Bean(Supplier configProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Constructor constructor = Reflections.findConstructor(ValidationExceptionMapper.class, new Class[] { ServerConfig.class });
      // Describes the injection point as parameter 0 of the
      // ValidationExceptionMapper(ServerConfig) constructor with default qualifiers, so the config
      // provider can see where it is injected. Class.forName with false loads each class without
      // running its static initializers.
      CurrentInjectionPointProvider injectionPointProvider = new CurrentInjectionPointProvider(this, configProviderSupplier, Class.forName("org.galrarel.services.config.ServerConfig", false, cl), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), constructor, 0);
      this.configProviderSupplier = new FixedValueSupplier(injectionPointProvider);
      // These are the types the bean can be injected as: Object and ValidationExceptionMapper.
      this.types = Sets.of(new Object[] { Class.forName("java.lang.Object", false, cl), Class.forName("org.galrarel.services.rest.ValidationExceptionMapper", false, cl) });
    } catch (Throwable e) {
      // Any failure, checked or not, leaves the constructor as the original throwable. The throw
      // keyword ends the catch block, which keeps the final fields definitely assigned.
      throw rethrowUnchecked(e);
    } 
  }
  
  public String getIdentifier() {
    return "d7af4f4daae5e5928d072134e323ed533a80b0d6";
  }
  
  public Object get() {
    return this;
  }
  
  public ValidationExceptionMapper create(CreationalContext cc) {
    InjectableReferenceProvider configProvider = (InjectableReferenceProvider) this.configProviderSupplier.get();
    // The child creational context ties the lifecycle of the ServerConfig instance to the mapper's
    // context cc.
    return new ValidationExceptionMapper((ServerConfig) configProvider.get(CreationalContextImpl.child(configProvider, cc)));
  }
  
  public ValidationExceptionMapper get(CreationalContext cc) {
    // The cc argument is ignored. The Singleton context calls create only when it holds no
    // instance yet, so every caller shares one mapper.
    return (ValidationExceptionMapper) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }
  
  public Set getTypes() {
    return this.types;
  }
  
  public Class getScope() {
    return Singleton.class;
  }
  
  public Class getBeanClass() {
    return ValidationExceptionMapper.class;
  }
  
  public boolean isSuppressed() {
    return false;
  }
  
  public boolean equals(Object obj) {
    if (this == obj)
      return true; 
    if (obj == null)
      return false; 
    if (obj instanceof InjectableBean)
      return "d7af4f4daae5e5928d072134e323ed533a80b0d6".equals(((InjectableBean)obj).getIdentifier()); 
    return false;
  }
  
  public int hashCode() {
    // A constant stays consistent with equals, which treats every bean carrying this identifier as
    // equal.
    return -1357642664;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
