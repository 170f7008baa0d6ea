/*
 * Acts as the last step of the interceptor chain for getContent. It turns the invocation's
 * argument array back into typed arguments and calls the resource's own getContent, past the
 * interceptors.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.model.ContentKey;

public class RestContentResource_Subclass$$function$$1 implements Function<InvocationContext, Object> {

  private final RestContentResource_Subclass resource;

  @Override
  public Object apply(InvocationContext context) {
    Object[] args = context.getParameters();
    // Positions match the array built in getContent, {key, ref, hashOnRef}; an interceptor that
    // replaced a parameter with another type would cause a ClassCastException here.
    return resource.getContent$$superforward1((ContentKey)args[0],(String)args[1],(String)args[2]);
  }
  public RestContentResource_Subclass$$function$$1(RestContentResource_Subclass resource) {
    this.resource = resource;
  }
}
