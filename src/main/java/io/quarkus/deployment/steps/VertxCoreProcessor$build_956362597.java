/*
 * Sets up Vert.x at startup: a new VertxCoreRecorder gets the runtime Vert.x configuration, the
 * NORMAL launch mode, the shared ShutdownContext and a fresh empty list, and its three results go
 * into the StartupContext. The value under proxykey21 is read back as a Supplier by the router and
 * socket tasks, so this task must run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;

public class VertxCoreProcessor$build_956362597 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        // deploy_0 fills four slots, indices 0 to 3: the recorder, the configuration and the same
        // list twice.
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[1] = Config.VertxConfiguration;
        locals[2] = new ArrayList();
        locals[3] = locals[2];
        locals[0] = new VertxCoreRecorder();
        Object result = ((VertxCoreRecorder) locals[0]).configureVertx(
                (VertxConfiguration) locals[1],
                LaunchMode.NORMAL,
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                (List) locals[3]);
        context.putValue("proxykey21", result);
        Object result2 = ((VertxCoreRecorder) locals[0]).mainSupplier();
        context.putValue("proxykey26", result2);
        Object result3 = ((VertxCoreRecorder) locals[0]).bossSupplier();
        context.putValue("proxykey27", result3);
    }

}
