/*
 * Static-init step for RESTEasy: deploy_0 hands a new QuarkusResteasyDeployment to a new
 * ResteasyStandaloneRecorder, with "/" as the root path. ApplicationImpl's static block runs it
 * last of its five steps, before doStart reads any config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import org.jboss.resteasy.spi.ResteasyDeployment;

public class ResteasyStandaloneBuildStep$staticInit_210558872 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[1] = new QuarkusResteasyDeployment();
        locals[0] = new ResteasyStandaloneRecorder();
        ((ResteasyStandaloneRecorder) locals[0]).staticInit((ResteasyDeployment) locals[1], "/");
    }

}
