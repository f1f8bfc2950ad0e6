/*
 * Starts the HTTP server at startup by handing VertxHttpRecorder.startServer the Supplier from
 * proxykey21, the shared ShutdownContext, the build-time and runtime HTTP configuration, the
 * NORMAL launch mode, two flags, the Supplier from proxykey14 and an empty string. Any Throwable
 * from the call is rethrown unchanged through sneakyThrow, so deploy needs no throws clause.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        try {
            locals[1] = Config.HttpBuildTimeConfig;
            locals[2] = Config.HttpConfiguration;
            locals[0] = new VertxHttpRecorder();
            ((VertxHttpRecorder) locals[0]).startServer(
                    (Supplier) context.getValue("proxykey21"),
                    (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                    (HttpBuildTimeConfig) locals[1],
                    (HttpConfiguration) locals[2],
                    LaunchMode.NORMAL,
                    false,
                    true,
                    (Supplier) context.getValue("proxykey14"),
                    "");
        } catch (Throwable e) {
            // sneakyThrow never returns; the throw keyword here only lets the compiler see that
            // this path ends.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        // The cast to T is unchecked and erased at runtime, so a checked exception passes through
        // as is.
        throw (T) ex;
    }

}
