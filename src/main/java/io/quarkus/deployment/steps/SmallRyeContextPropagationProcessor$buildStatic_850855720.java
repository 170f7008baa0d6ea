/*
 * Prepares static context propagation setup. It puts three context providers (Arc, RESTEasy and
 * tracing) into one list and a single Mutiny context manager extension into another. Both lists go
 * to configureStaticInit, with the providers first and the extension second. Nothing is put into
 * the StartupContext here.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.resteasy.common.runtime.ResteasyContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.faulttolerance.tracing.TracingContextProvider;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SmallRyeContextPropagationProcessor$buildStatic_850855720 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, new Object[14]);
    }

    public void deploy_0(StartupContext context, Object[] $$__valueArray) {
        $$__valueArray[0] = new SmallRyeContextPropagationRecorder();

        // The capacity of 3 matches the three providers added below. The list exists before its
        // elements are created and is filled afterwards.
        $$__valueArray[8] = new ArrayList(3);

        $$__valueArray[2] = new ArcContextProvider();

        $$__valueArray[3] = $$__valueArray[2];

        $$__valueArray[4] = new ResteasyContextProvider();

        $$__valueArray[5] = $$__valueArray[4];

        $$__valueArray[6] = new TracingContextProvider();

        $$__valueArray[7] = $$__valueArray[6];

        ((Collection)$$__valueArray[8]).add($$__valueArray[3]);
        ((Collection)$$__valueArray[8]).add($$__valueArray[5]);
        ((Collection)$$__valueArray[8]).add($$__valueArray[7]);

        // Slot 9 is the provider list handed to configureStaticInit; ArrayList keeps the order
        // Arc, RESTEasy, tracing.
        $$__valueArray[9] = $$__valueArray[8];

        // A one-element list for the Mutiny extension, kept apart from the provider list.
        $$__valueArray[12] = new ArrayList(1);

        $$__valueArray[10] = new MutinyContextManagerExtension();

        $$__valueArray[11] = $$__valueArray[10];

        ((Collection)$$__valueArray[12]).add($$__valueArray[11]);

        $$__valueArray[13] = $$__valueArray[12];

        SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = (SmallRyeContextPropagationRecorder) $$__valueArray[0];

        // Argument order matters: the provider list comes from slot 9 and the extension list from
        // slot 13.
        smallRyeContextPropagationRecorder.configureStaticInit((List) $$__valueArray[9], (List) $$__valueArray[13]);

    }

}
