/*
 * Builds the Vert.x request handler for RESTEasy and then starts the recorder at run time.
 * deploy_0 looks up three values in the shared StartupContext by key and passes them, with two
 * config roots, to vertxRequestHandler. It stores the handler, then calls start. In
 * ApplicationImpl.doStart it runs after ThreadPoolSetup$createExecutor_168269452, which stores the
 * executor read here under proxykey23.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot1173861480 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[1] = Config.HttpConfiguration;
        locals[2] = Config.ResteasyVertxConfig;
        locals[0] = new ResteasyStandaloneRecorder();
        Object result = ((ResteasyStandaloneRecorder) locals[0]).vertxRequestHandler(
                (Supplier) context.getValue("proxykey21"),
                (BeanContainer) context.getValue("proxykey48"),
                (Executor) context.getValue("proxykey23"),
                (HttpConfiguration) locals[1],
                (ResteasyVertxConfig) locals[2]);
        // The handler is stored before start is called, so a step later in doStart's list can read
        // it under this key.
        context.putValue("proxykey57", result);
        ((ResteasyStandaloneRecorder) locals[0]).start(
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                false);
    }

}
