/*
 * Builds a body handler from the runtime HTTP configuration with a fresh VertxHttpRecorder and
 * stores it in the StartupContext under proxykey38 for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1204734842 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        // Slot 1 holds the configuration and slot 0 the recorder, so the array passed in needs two
        // slots.
        locals[1] = Config.HttpConfiguration;
        locals[0] = new VertxHttpRecorder();
        Object result = ((VertxHttpRecorder) locals[0]).createBodyHandler((HttpConfiguration) locals[1]);
        context.putValue("proxykey38", result);
    }

}
