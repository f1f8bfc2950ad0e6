/*
 * Completes HTTP routing at startup. It creates a graceful-shutdown handler, stores it under
 * proxykey69 and reads it straight back as the filter argument of finalizeRouter, so the creation
 * has to come first. It mounts the two routers that initializeRouter stored under proxykey59 and
 * proxykey60 with the "/q/" prefix. It then passes router proxykey59, the Supplier from the core
 * build task, a one-filter list and the runtime live-reload, HTTP and shutdown configuration to
 * finalizeRouter. Every other context value it reads must already have been put there by earlier
 * tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter_617594651 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, new Object[9]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[0] = new VertxHttpRecorder();
        Object result = ((VertxHttpRecorder) locals[0]).createGracefulShutdownHandler();
        context.putValue("proxykey69", result);
        ((VertxHttpRecorder) locals[0]).mountFrameworkRouter((RuntimeValue) context.getValue("proxykey59"),
                (RuntimeValue) context.getValue("proxykey60"), "/q/");
        locals[3] = new ArrayList();
        // locals[3] is the filter list and locals[4] the same list again; the single SimpleFilter
        // added to it wraps the handler from proxykey33 at priority 300.
        locals[1] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) locals[1]).setHandler((Handler) context.getValue("proxykey33"));
        ((Filters.SimpleFilter) locals[1]).setPriority(300);
        locals[2] = locals[1];
        ((Collection) locals[3]).add(locals[2]);
        locals[4] = locals[3];
        locals[5] = Config.LiveReloadConfig;
        // No value is given for this Optional argument, and the later literal arguments likewise
        // pass the root path "/", the NORMAL launch mode, false and null.
        locals[6] = Optional.empty();
        locals[7] = Config.HttpConfiguration;
        locals[8] = Config.ShutdownConfig;
        ((VertxHttpRecorder) locals[0]).finalizeRouter(
                (BeanContainer) context.getValue("proxykey48"),
                (Consumer) context.getValue("proxykey51"),
                (List) locals[4],
                (Supplier) context.getValue("proxykey21"),
                (LiveReloadConfig) locals[5],
                (Optional) locals[6],
                (RuntimeValue) context.getValue("proxykey59"),
                "/",
                LaunchMode.NORMAL,
                false,
                null,
                (HttpConfiguration) locals[7],
                (GracefulShutdownFilter) context.getValue("proxykey69"),
                (ShutdownConfig) locals[8],
                (Executor) context.getValue("proxykey23"));
    }

}
