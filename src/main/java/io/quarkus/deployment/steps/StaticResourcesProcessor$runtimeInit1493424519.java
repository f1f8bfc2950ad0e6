/*
 * Starts static resource handling at run time with a fresh StaticResourcesRecorder, not the
 * instance static init used. It stores what start returns under proxykey51 for later steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[0] = new StaticResourcesRecorder();
        Object result = ((StaticResourcesRecorder) locals[0]).start();
        context.putValue("proxykey51", result);
    }

}
