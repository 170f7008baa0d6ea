/*
 * Stands in for the request-scoped diff resource and forwards each call to the instance that the
 * bean resolves for the current context. Because it extends the resource, it fits any injection
 * point for that type.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import org.galrarel.api.params.DiffParams;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.DiffResponse;

public class RestDiffResource_ClientProxy extends RestDiffResource
    implements ClientProxy {

  private final RestDiffResource_Bean bean;

  public RestDiffResource_ClientProxy(RestDiffResource_Bean bean) {
    this.bean = bean;
  }


  /**
   * Looked up again on every call, so each request reaches its own instance.
   */
  private RestDiffResource delegate() {
    return ClientProxies.getDelegate(this.bean);
  }

  @Override
  public Object arc_contextualInstance() {
    return delegate();
  }

  @Override
  public InjectableBean<RestDiffResource> arc_bean() {
    return this.bean;
  }

  @Override
  public DiffResponse getDiff(DiffParams params) throws NessieNotFoundException {
    // The bean is null only during the superclass constructor, before the field is set; such calls
    // use the inherited method.
    if (bean != null) {
      return this.delegate().getDiff(params);
    } else {
      return super.getDiff(params);
    }
  }


  @Override
  public String toString() {
    if (bean != null) {
      return this.delegate().toString();
    } else {
      return super.toString();
    }
  }

}
