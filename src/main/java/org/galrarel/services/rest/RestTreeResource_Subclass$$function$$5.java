/*
 * Unpacks an InvocationContext's parameters and passes the first to
 * getReferenceByName$$superforward1 on the held target, so the intercepted call can run as a plain
 * Function.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.api.params.GetReferenceParams;

public class RestTreeResource_Subclass$$function$$5 implements Function {

    private final RestTreeResource_Subclass target;

    public RestTreeResource_Subclass$$function$$5(RestTreeResource_Subclass target) {
        this.target = target;
    }

    @Override
    public Object apply(Object arg) {
        InvocationContext ctx = (InvocationContext) arg;
        Object[] args = ctx.getParameters();
        // Only position 0 is read, and it must be a GetReferenceParams; any further parameters are
        // ignored.
        return target.getReferenceByName$$superforward1((GetReferenceParams) args[0]);
    }

}
