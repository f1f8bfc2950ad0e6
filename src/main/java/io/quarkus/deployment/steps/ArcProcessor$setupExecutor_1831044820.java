/*
 * Hands the executor stored under "proxykey23" to a new ArcRecorder, so that entry must be set
 * before deploy runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$setupExecutor_1831044820 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        ArcRecorder arcRecorder = new ArcRecorder();
        results[0] = arcRecorder;
        // Throws ClassCastException if the stored value is not an ExecutorService.
        java.util.concurrent.ExecutorService param0 = (java.util.concurrent.ExecutorService) context
                .getValue("proxykey23");
        arcRecorder.initExecutor(param0);
    }

}
