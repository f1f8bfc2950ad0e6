/*
 * Static-init step that gives a new StaticResourcesRecorder the set of known static resource
 * paths.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class StaticResourcesProcessor$staticInit_1777814589 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.staticInit");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        // A HashSet does not keep order and stores a repeated path once. The test
        // rootServesIndexPage expects "/" to serve the index page.
        locals[1] = new HashSet();
        ((Collection) locals[1]).add("/index.html");
        ((Collection) locals[1]).add("/");
        locals[0] = new StaticResourcesRecorder();
        ((StaticResourcesRecorder) locals[0]).staticInit((Set) locals[1]);
    }

}
