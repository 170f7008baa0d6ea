/*
 * Unpacks an InvocationContext's parameters and passes them to assignBranch$$superforward1 on the
 * held target, so the intercepted call can run as a plain Function.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.model.Reference;

public class RestTreeResource_Subclass$$function$$6 implements Function {

    private final RestTreeResource_Subclass target;

    public RestTreeResource_Subclass$$function$$6(RestTreeResource_Subclass target) {
        this.target = target;
    }

    @Override
    public Object apply(Object arg) {
        InvocationContext ctx = (InvocationContext) arg;
        Object[] args = ctx.getParameters();
        target.assignBranch$$superforward1((String) args[0], (String) args[1], (Reference) args[2]);
        // The Function contract needs a return value, so null is returned after the call finishes.
        return null;
    }

}
