/*
 * Builds the CORS handler at run time from the HttpConfiguration root and stores it under
 * proxykey33 for later steps. The test corsPreflightAllowsOrigin checks its effect: a preflight
 * request gets its Origin echoed back in access-control-allow-origin.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors_1956812358 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[1] = Config.HttpConfiguration;
        locals[0] = new CORSRecorder();
        Object result = ((CORSRecorder) locals[0]).corsHandler((HttpConfiguration) locals[1]);
        context.putValue("proxykey33", result);
    }

}
