/*
 * Collects the object stored under "proxykey10" into a new list and passes that list to a new
 * BlockingOperationRecorder's control method.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        List param0 = new ArrayList();
        // Slots 1 and 2 share one list, so the add below is seen when slot 2 is read.
        results[2] = results[1] = param0;
        Object detector = context.getValue("proxykey10");
        param0.add(detector);
        BlockingOperationRecorder blockingOperationRecorder = new BlockingOperationRecorder();
        results[0] = blockingOperationRecorder;
        // The list holds exactly one element, the detector.
        blockingOperationRecorder.control((List) results[2]);
    }

}
