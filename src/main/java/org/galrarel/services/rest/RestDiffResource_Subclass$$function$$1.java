/*
 * Ends the interceptor chain around RestDiffResource_Subclass.getDiff. It takes the DiffParams
 * from the invocation context, which an interceptor may have replaced, and runs RestDiffResource's
 * own getDiff without intercepting again.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.api.params.DiffParams;

public class RestDiffResource_Subclass$$function$$1 implements Function<InvocationContext, Object> {

  private final RestDiffResource_Subclass resource;

  @Override
  public Object apply(InvocationContext context) {
    Object[] args = context.getParameters();
    return resource.getDiff$$superforward1((DiffParams)args[0]);
  }
  public RestDiffResource_Subclass$$function$$1(RestDiffResource_Subclass resource) {
    this.resource = resource;
  }
}
