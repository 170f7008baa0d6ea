/*
 * Acts as the last step of the interceptor chain for getMultipleContents. It unpacks the
 * invocation's arguments and calls the resource's own method directly, skipping interception.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.model.GetMultipleContentsRequest;

public class RestContentResource_Subclass$$function$$2 implements Function<InvocationContext, Object> {

  private final RestContentResource_Subclass resource;

  @Override
  public Object apply(InvocationContext context) {
    Object[] args = context.getParameters();
    // Positions match the array built in getMultipleContents, {ref, hashOnRef, request}; a
    // parameter swapped for another type by an interceptor fails this cast.
    return resource.getMultipleContents$$superforward1((String)args[0],(String)args[1],(GetMultipleContentsRequest)args[2]);
  }
  public RestContentResource_Subclass$$function$$2(RestContentResource_Subclass resource) {
    this.resource = resource;
  }
}
