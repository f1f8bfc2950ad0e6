/*
 * Computes the event loop thread count at run time from the VertxConfiguration root and stores the
 * result under proxykey14 in the shared context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[1] = Config.VertxConfiguration;
        locals[0] = new VertxCoreRecorder();
        // The root is read only after doStart's Config.readConfig, so the count comes from the
        // values read for this run, not from build time.
        Object result = ((VertxCoreRecorder) locals[0]).calculateEventLoopThreads((VertxConfiguration) locals[1]);
        context.putValue("proxykey14", result);
    }

}
