/*
 * Runs start-up in two phases over one shared StartupContext. The static block runs the
 * static-init steps; doStart stores the arguments, calls Config.readConfig and runs the runtime
 * steps; doStop closes the context. Steps pass values through that context by key, so a step must
 * stay after any step whose value it reads, as ThreadPoolSetup$createExecutor_168269452 does for
 * ResteasyStandaloneBuildStep$boot1173861480.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

// The application that Quarkus.run loads by this name: runs the static-init steps once, the runtime steps on start
public class ApplicationImpl extends Application {

    /**
     * Created in the static block and shared by the steps of both phases and by doStop.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        // java.util.logging reads this property when its LogManager is first initialised, so it
        // must be set before any step or logger touches logging.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        Timing.staticInitStarted();
        STARTUP_CONTEXT = new StartupContext();
        deploy(new ArcProcessor$generateResources_1025303321(),
                new VertxCoreProcessor$ioThreadDetector_1463825589(),
                new BlockingOperationControlBuildStep$blockingOP558072755(),
                new StaticResourcesProcessor$staticInit_1777814589(),
                new ResteasyStandaloneBuildStep$staticInit_210558872());
    }

    @Override
    protected void doStart(String[] args) {
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // This must run before the runtime steps, which read the Config roots it fills.
        Config.readConfig();
        deploy(new LoggingResourceProcessor$setupLoggingRuntimeInit_1587460182(),
                new ThreadPoolSetup$createExecutor_168269452(),
                new ArcProcessor$setupExecutor_1831044820(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new VertxCoreProcessor$build_956362597(),
                new VertxHttpProcessor$bodyHandler1204734842(),
                new VertxHttpProcessor$cors_1956812358(),
                new SmallRyeOpenApiProcessor$handler_378153715(),
                new StaticResourcesProcessor$runtimeInit1493424519(),
                new ResteasyStandaloneBuildStep$boot1173861480(),
                new VertxHttpProcessor$initializeRouter_2005395277(),
                new VertxHttpProcessor$finalizeRouter_617594651(),
                new ShutdownListenerBuildStep$setupShutdown24485890(),
                new VertxHttpProcessor$openSocket_2064782366());
        Timing.printStartupTime(getName(), "1.0.0", "1.13.7.Final", "cdi, resteasy, smallrye-health, smallrye-openapi",
                "prod", false);
    }

    /**
     * Runs the steps in argument order, and an exception from one step stops those after it.
     */
    private static void deploy(StartupTask... steps) {
        for (StartupTask step : steps) {
            step.deploy(STARTUP_CONTEXT);
        }
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "quarkus-service";
    }

}
