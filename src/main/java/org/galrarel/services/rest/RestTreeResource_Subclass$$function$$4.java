/*
 * Unpacks an InvocationContext's parameters and passes them to createReference$$superforward1 on
 * the held target, so the intercepted call can run as a plain Function.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.model.Reference;

public class RestTreeResource_Subclass$$function$$4 implements Function {

    private final RestTreeResource_Subclass target;

    public RestTreeResource_Subclass$$function$$4(RestTreeResource_Subclass target) {
        this.target = target;
    }

    @Override
    public Object apply(Object arg) {
        InvocationContext ctx = (InvocationContext) arg;
        Object[] args = ctx.getParameters();
        // Position 0 must be a String and position 1 a Reference, or the cast throws.
        return target.createReference$$superforward1((String) args[0], (Reference) args[1]);
    }

}
