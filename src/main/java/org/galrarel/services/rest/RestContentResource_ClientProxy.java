/*
 * Stands in for the request-scoped content resource. Each call looks up the current instance
 * through the bean and forwards to it. Because it extends the resource, it can be injected
 * wherever the resource or its interfaces are expected.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.GetMultipleContentsRequest;
import org.galrarel.model.GetMultipleContentsResponse;

public class RestContentResource_ClientProxy extends RestContentResource
    implements ClientProxy {

  private final RestContentResource_Bean bean;

  public RestContentResource_ClientProxy(RestContentResource_Bean bean) {
    this.bean = bean;
  }


  /**
   * Asks the container for the instance bound to the current context on every call; nothing is
   * cached here.
   */
  private RestContentResource delegate() {
    return ClientProxies.getDelegate(this.bean);
  }

  @Override
  public Object arc_contextualInstance() {
    return delegate();
  }

  @Override
  public InjectableBean<RestContentResource> arc_bean() {
    return this.bean;
  }

  @Override
  public GetMultipleContentsResponse getMultipleContents(String ref, String hashOnRef, GetMultipleContentsRequest request)
      throws NessieNotFoundException {
    // The bean field is null only while the superclass constructor runs, since it is assigned
    // afterwards; calls made then fall back to the inherited code.
    if (bean != null) {
      return this.delegate().getMultipleContents(ref,hashOnRef,request);
    } else {
      return super.getMultipleContents(ref,hashOnRef,request);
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


  @Override
  public Content getContent(ContentKey key, String ref, String hashOnRef) throws NessieNotFoundException {
    if (bean != null) {
      return this.delegate().getContent(key,ref,hashOnRef);
    } else {
      return super.getContent(key,ref,hashOnRef);
    }
  }

}
