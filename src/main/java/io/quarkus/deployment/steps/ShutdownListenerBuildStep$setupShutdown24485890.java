/*
 * Registers shutdown listeners at run time: deploy_0 builds a list holding the value stored under
 * proxykey69 and passes it, with the ShutdownConfig root, to ShutdownRecorder.setListeners.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown24485890 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        // The list has exactly one element, and ApplicationImpl.doStart runs this step second to
        // last, just before the socket is opened.
        locals[2] = new ArrayList();
        ((Collection) locals[2]).add(context.getValue("proxykey69"));
        locals[1] = Config.ShutdownConfig;
        locals[0] = new ShutdownRecorder();
        ((ShutdownRecorder) locals[0]).setListeners((List) locals[2], (ShutdownConfig) locals[1]);
    }

}
