/*
 * Creates the OpenAPI handler at run time from the OpenApiRuntimeConfig root and stores it in the
 * shared context under proxykey25.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;

public class SmallRyeOpenApiProcessor$handler_378153715 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        // This root is read after Config.readConfig, so its enable field already holds
        // quarkus.smallrye-openapi.enable when that key is set.
        locals[1] = Config.OpenApiRuntimeConfig;
        locals[0] = new OpenApiRecorder();
        Object result = ((OpenApiRecorder) locals[0]).handler((OpenApiRuntimeConfig) locals[1]);
        context.putValue("proxykey25", result);
    }

}
