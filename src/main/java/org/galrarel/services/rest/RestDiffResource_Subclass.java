/*
 * Wraps RestDiffResource so that getDiff runs through Quarkus ArC's around-invoke interception,
 * with the interceptor bound by the Hibernate Validator JAX-RS endpoint binding. The constructor
 * obtains the interceptor instance and records the method, chain and bindings. getDiff then hands
 * the call to ArC, whose chain ends in RestDiffResource_Subclass$$function$$1 and, through it, in
 * getDiff$$superforward1, the plain superclass call.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated_Shared_AnnotationLiteral;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;

import org.galrarel.api.params.DiffParams;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.DiffResponse;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

public class RestDiffResource_Subclass extends RestDiffResource
    implements Subclass {

  private final InterceptedMethodMetadata getDiffMetadata;
  /**
   * Stays false while the superclass constructor runs, so a getDiff call made then skips
   * interception, whose metadata does not exist yet.
   */
  private final boolean constructed;

  public RestDiffResource_Subclass(ServerConfig config, VersionStore store,
      AccessChecker accessChecker, CreationalContext ctx, InjectableInterceptor interceptor) {
    super(config, store, accessChecker);
    // The child creational context ties the interceptor instance's lifecycle to this bean's.
    Object interceptorInstance = interceptor.get(CreationalContextImpl.child(ctx));
    List<InterceptorInvocation> interceptorChain = List.of(InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance));
    Set<Annotation> bindings = Collections.singleton(new JaxrsEndPointValidated_Shared_AnnotationLiteral());
    getDiffMetadata = new InterceptedMethodMetadata(interceptorChain, Reflections.findMethod(RestDiffResource.class, "getDiff", new Class<?>[] {DiffParams.class}), bindings);
    constructed = true;
  }

  public DiffResponse getDiff$$superforward1(DiffParams params) {
    try {
      return super.getDiff(params);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public DiffResponse getDiff(DiffParams params) throws NessieNotFoundException {
    try {
      if (constructed) {
        try {
          return (DiffResponse)InvocationContexts.performAroundInvoke(this,getDiffMetadata.method,new RestDiffResource_Subclass$$function$$1(this),new Object[] {params},getDiffMetadata.chain,getDiffMetadata.bindings);
        } catch (NessieNotFoundException e) {
          throw e;
        } catch (RuntimeException e) {
          throw e;
        } catch (Exception e) {
          // Checked exceptions other than the declared NessieNotFoundException are wrapped, since
          // getDiff cannot declare them; runtime exceptions pass through unchanged.
          throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
      } else {
        return getDiff$$superforward1(params);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Throws any Throwable unchecked: at the call sites E is inferred as RuntimeException, and the
   * erased cast lets the original exception through unchanged. The return type only lets callers
   * write throw rethrow(e).
   */
  private static <E extends Throwable> RuntimeException rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
