/*
 * Runs getContent and getMultipleContents through one around-invoke interceptor with the endpoint
 * validation binding. The constructor creates the interceptor instance and the per-method
 * metadata. Each override passes its arguments to the chain, whose last step is a function object
 * that reaches the superclass code through a public forwarder. Until construction finishes, the
 * overrides call the superclass directly.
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

import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.GetMultipleContentsRequest;
import org.galrarel.model.GetMultipleContentsResponse;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

public class RestContentResource_Subclass extends RestContentResource
    implements Subclass {

  private final InterceptedMethodMetadata getContentMetadata;
  private final InterceptedMethodMetadata getMultipleContentsMetadata;
  /**
   * Assigned last in the constructor, so it reads false while the superclass constructor runs.
   */
  private final boolean constructed;

  public RestContentResource_Subclass(ServerConfig config, VersionStore store,
      AccessChecker accessChecker, CreationalContext ctx, InjectableInterceptor interceptor) {
    super(config, store, accessChecker);
    // The interceptor instance gets a child of ctx, which ties its lifecycle to this resource.
    Object interceptorInstance = interceptor.get(CreationalContextImpl.child(ctx));
    // One chain holding the single interceptor, shared by both methods.
    List<InterceptorInvocation> interceptorChain = List.of(InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance));
    Set<Annotation> bindings = Collections.singleton(new JaxrsEndPointValidated_Shared_AnnotationLiteral());
    // Methods are found by name and exact parameter types; renaming one or changing its signature
    // in the resource breaks this lookup.
    getContentMetadata = new InterceptedMethodMetadata(interceptorChain, Reflections.findMethod(RestContentResource.class, "getContent", new Class<?>[] {ContentKey.class,String.class,String.class}), bindings);
    getMultipleContentsMetadata = new InterceptedMethodMetadata(interceptorChain, Reflections.findMethod(RestContentResource.class, "getMultipleContents", new Class<?>[] {String.class,String.class,GetMultipleContentsRequest.class}), bindings);
    constructed = true;
  }

  /**
   * Public so the function object can reach the superclass body; rethrow lets checked exceptions
   * pass without being declared.
   */
  public Content getContent$$superforward1(ContentKey key, String ref, String hashOnRef) {
    try {
      return super.getContent(key,ref,hashOnRef);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }
  /**
   * Same forwarder for getMultipleContents, used by the second function object.
   */
  public GetMultipleContentsResponse getMultipleContents$$superforward1(String ref, String hashOnRef, GetMultipleContentsRequest request) {
    try {
      return super.getMultipleContents(ref,hashOnRef,request);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public Content getContent(ContentKey key, String ref, String hashOnRef) throws NessieNotFoundException {
    try {
      if (constructed) {
        try {
          // The interceptor may proceed, which ends in the first function object and then the
          // superclass method, or it may return its own result.
          return (Content)InvocationContexts.performAroundInvoke(this,getContentMetadata.method,new RestContentResource_Subclass$$function$$1(this),new Object[] {key,ref,hashOnRef},getContentMetadata.chain,getContentMetadata.bindings);
        } catch (NessieNotFoundException e) {
          throw e;
        } catch (RuntimeException e) {
          throw e;
        } catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
      } else {
        // Calls made from the superclass constructor land here and skip interception, because the
        // metadata is not set yet.
        return getContent$$superforward1(key, ref, hashOnRef);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public GetMultipleContentsResponse getMultipleContents(String ref, String hashOnRef, GetMultipleContentsRequest request)
      throws NessieNotFoundException {
    try {
      if (constructed) {
        try {
          // Same route as getContent, ending in the second function object; exceptions are treated
          // the same way below.
          return (GetMultipleContentsResponse)InvocationContexts.performAroundInvoke(this,getMultipleContentsMetadata.method,new RestContentResource_Subclass$$function$$2(this),new Object[] {ref,hashOnRef,request},getMultipleContentsMetadata.chain,getMultipleContentsMetadata.bindings);
        } catch (NessieNotFoundException e) {
          throw e;
        } catch (RuntimeException e) {
          throw e;
        } catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
      } else {
        return getMultipleContents$$superforward1(ref, hashOnRef, request);
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  private static <E extends Throwable> RuntimeException rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
