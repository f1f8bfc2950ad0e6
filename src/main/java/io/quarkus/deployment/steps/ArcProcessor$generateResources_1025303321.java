/*
 * Builds the ArC container and a bean container at startup and shares both with later tasks
 * through the startup context. The shutdown context is read from the context and handed to a new
 * ArcRecorder, which returns the container. The container is stored under "proxykey46", read
 * straight back, and combined with a new empty listener list into a bean container stored under
 * "proxykey48".
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$generateResources_1025303321 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        // Slot 0 holds the recorder, and slots 1 and 2 hold the listener list.
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        try {
            ArcRecorder arcRecorder = new ArcRecorder();
            results[0] = arcRecorder;
            ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            ArcContainer container1 = arcRecorder.getContainer(shutdownContext);
            context.putValue("proxykey46", container1);
            List listeners = new ArrayList();
            // Both slots refer to the same list.
            results[2] = results[1] = listeners;
            ArcContainer container2 = (ArcContainer) context.getValue("proxykey46");
            BeanContainer beanContainer = arcRecorder.initBeanContainer(container2, listeners);
            context.putValue("proxykey48", beanContainer);
        } catch (Throwable t) {
            // Checked failures leave deploy unchanged.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception declarations
    @SuppressWarnings("all")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable t) throws E {
        throw (E) t;
    }

}
