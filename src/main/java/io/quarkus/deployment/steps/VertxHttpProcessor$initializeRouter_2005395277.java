package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter_2005395277 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // Twenty-seven slots, indices 0 to 26: slot 0 is the recorder and each route or handler
        // takes a slot, with a copy in the next slot.
        deploy_0(context, new Object[27]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[0] = new VertxHttpRecorder();
        Object result = ((VertxHttpRecorder) locals[0])
                .initializeRouter((Supplier) context.getValue("proxykey21"));
        context.putValue("proxykey59", result);
        // A second call with the same Supplier; its result is stored under its own key and serves
        // as the router for the OpenAPI and health paths below.
        Object result2 = ((VertxHttpRecorder) locals[0])
                .initializeRouter((Supplier) context.getValue("proxykey21"));
        context.putValue("proxykey60", result2);
        // The /openapi handler is not built here; it is read from proxykey25, which an earlier
        // task must have stored.
        locals[1] = new BasicRoute();
        ((BasicRoute) locals[1]).setPath("/openapi");
        // Slot 2 keeps this /openapi route so it can be added again to the first router near the
        // end; slots 4, 8, 12, 16 and 20 do the same for the health paths.
        locals[2] = locals[1];
        ((VertxHttpRecorder) locals[0]).addRoute(
                (RuntimeValue) context.getValue("proxykey60"),
                (Function) locals[2],
                (Handler) context.getValue("proxykey25"),
                HandlerType.BLOCKING);
        locals[3] = new BasicRoute();
        ((BasicRoute) locals[3]).setPath("/health");
        locals[4] = locals[3];
        // The health handlers are created directly in this task, one per path, unlike the /openapi
        // handler.
        locals[5] = new SmallRyeHealthHandler();
        locals[6] = locals[5];
        ((VertxHttpRecorder) locals[0]).addRoute(
                (RuntimeValue) context.getValue("proxykey60"),
                (Function) locals[4],
                (Handler) locals[6],
                HandlerType.BLOCKING);
        locals[7] = new BasicRoute();
        ((BasicRoute) locals[7]).setPath("/health/live");
        locals[8] = locals[7];
        locals[9] = new SmallRyeLivenessHandler();
        locals[10] = locals[9];
        ((VertxHttpRecorder) locals[0]).addRoute(
                (RuntimeValue) context.getValue("proxykey60"),
                (Function) locals[8],
                (Handler) locals[10],
                HandlerType.BLOCKING);
        locals[11] = new BasicRoute();
        ((BasicRoute) locals[11]).setPath("/health/ready");
        locals[12] = locals[11];
        locals[13] = new SmallRyeReadinessHandler();
        locals[14] = locals[13];
        ((VertxHttpRecorder) locals[0]).addRoute(
                (RuntimeValue) context.getValue("proxykey60"),
                (Function) locals[12],
                (Handler) locals[14],
                HandlerType.BLOCKING);
        locals[15] = new BasicRoute();
        ((BasicRoute) locals[15]).setPath("/health/group");
        locals[16] = locals[15];
        locals[17] = new SmallRyeHealthGroupHandler();
        locals[18] = locals[17];
        ((VertxHttpRecorder) locals[0]).addRoute(
                (RuntimeValue) context.getValue("proxykey60"),
                (Function) locals[16],
                (Handler) locals[18],
                HandlerType.BLOCKING);
        locals[19] = new BasicRoute();
        ((BasicRoute) locals[19]).setPath("/health/well");
        locals[20] = locals[19];
        locals[21] = new SmallRyeWellnessHandler();
        locals[22] = locals[21];
        ((VertxHttpRecorder) locals[0]).addRoute(
                (RuntimeValue) context.getValue("proxykey60"),
                (Function) locals[20],
                (Handler) locals[22],
                HandlerType.BLOCKING);
        locals[23] = new BasicRoute();
        ((BasicRoute) locals[23]).setPath("/");
        ((BasicRoute) locals[23]).setOrder(10001);
        locals[24] = locals[23];
        ((VertxHttpRecorder) locals[0]).addRoute(
                (RuntimeValue) context.getValue("proxykey59"),
                (Function) locals[24],
                (Handler) context.getValue("proxykey57"),
                HandlerType.NORMAL);
        locals[25] = new BasicRoute();
        ((BasicRoute) locals[25]).setPath("/*");
        ((BasicRoute) locals[25]).setOrder(10001);
        locals[26] = locals[25];
        ((VertxHttpRecorder) locals[0]).addRoute(
                (RuntimeValue) context.getValue("proxykey59"),
                (Function) locals[26],
                (Handler) context.getValue("proxykey57"),
                HandlerType.NORMAL);
        ((VertxHttpRecorder) locals[0]).setNonApplicationRedirectHandler("/q/", "/");
        // The redirect handler is configured with the "/q/" prefix and the "/" root before it is
        // fetched; each of the six fetches below stores its result under a new key, proxykey62 to
        // proxykey67, and reads it back from the context for the next addRoute.
        Object result3 = ((VertxHttpRecorder) locals[0]).getNonApplicationRedirectHandler();
        context.putValue("proxykey62", result3);
        ((VertxHttpRecorder) locals[0]).addRoute(
                (RuntimeValue) context.getValue("proxykey59"),
                (Function) locals[2],
                (Handler) context.getValue("proxykey62"),
                HandlerType.BLOCKING);
        // Same pattern for /health, reusing the route object from slot 4 on the first router.
        Object result4 = ((VertxHttpRecorder) locals[0]).getNonApplicationRedirectHandler();
        context.putValue("proxykey63", result4);
        ((VertxHttpRecorder) locals[0]).addRoute(
                (RuntimeValue) context.getValue("proxykey59"),
                (Function) locals[4],
                (Handler) context.getValue("proxykey63"),
                HandlerType.BLOCKING);
        Object result5 = ((VertxHttpRecorder) locals[0]).getNonApplicationRedirectHandler();
        context.putValue("proxykey64", result5);
        ((VertxHttpRecorder) locals[0]).addRoute(
                (RuntimeValue) context.getValue("proxykey59"),
                (Function) locals[8],
                (Handler) context.getValue("proxykey64"),
                HandlerType.BLOCKING);
        Object result6 = ((VertxHttpRecorder) locals[0]).getNonApplicationRedirectHandler();
        context.putValue("proxykey65", result6);
        ((VertxHttpRecorder) locals[0]).addRoute(
                (RuntimeValue) context.getValue("proxykey59"),
                (Function) locals[12],
                (Handler) context.getValue("proxykey65"),
                HandlerType.BLOCKING);
        Object result7 = ((VertxHttpRecorder) locals[0]).getNonApplicationRedirectHandler();
        context.putValue("proxykey66", result7);
        ((VertxHttpRecorder) locals[0]).addRoute(
                (RuntimeValue) context.getValue("proxykey59"),
                (Function) locals[16],
                (Handler) context.getValue("proxykey66"),
                HandlerType.BLOCKING);
        // Last pair: /health/well from slot 20; these six additions follow the order in which the
        // paths were added to the second router.
        Object result8 = ((VertxHttpRecorder) locals[0]).getNonApplicationRedirectHandler();
        context.putValue("proxykey67", result8);
        ((VertxHttpRecorder) locals[0]).addRoute(
                (RuntimeValue) context.getValue("proxykey59"),
                (Function) locals[20],
                (Handler) context.getValue("proxykey67"),
                HandlerType.BLOCKING);
    }

}
