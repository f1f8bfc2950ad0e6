package io.quarkus.runtime.generated;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

// The configuration roots that the start-up steps read, filled by readConfig() when the application starts
public class Config {

    /**
     * Each root is created once and filled in place by readConfig. Anyone holding a root, steps or
     * tests, sees the values of the latest read.
     */
    public static final VertxConfiguration VertxConfiguration = new VertxConfiguration();
    public static final HttpConfiguration HttpConfiguration = new HttpConfiguration();
    public static final HttpBuildTimeConfig HttpBuildTimeConfig = new HttpBuildTimeConfig();
    public static final LiveReloadConfig LiveReloadConfig = new LiveReloadConfig();
    public static final ShutdownConfig ShutdownConfig = new ShutdownConfig();
    public static final ThreadPoolConfig ThreadPoolConfig = new ThreadPoolConfig();
    public static final OpenApiRuntimeConfig OpenApiRuntimeConfig = new OpenApiRuntimeConfig();
    public static final ResteasyVertxConfig ResteasyVertxConfig = new ResteasyVertxConfig();
    public static final LogConfig LogConfig = new LogConfig();
    public static final LogBuildTimeConfig LogBuildTimeConfig = new LogBuildTimeConfig();

    // Reads defaults, application.properties, system properties and environment; the host defaults to 0.0.0.0
    public static void readConfig() {
        // The host source gets Integer.MIN_VALUE, so any other source that sets the host overrides
        // it.
        QuarkusConfigFactory.setConfig(
                ConfigUtils.configBuilder(true).withSources(new HttpHostConfigSource(Integer.MIN_VALUE)).build());
        // the config that static init registered is released: the next lookup gets the one just built
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        // Each call rebuilds and replaces the config, so calling readConfig again, as the test
        // does, picks up changed system properties.
        resolver.releaseConfig(resolver.getConfig());
        // A root left out of this list keeps whatever values it already held.
        for (Object root : new Object[] { VertxConfiguration, HttpConfiguration, HttpBuildTimeConfig, LiveReloadConfig,
                ShutdownConfig, ThreadPoolConfig, OpenApiRuntimeConfig, ResteasyVertxConfig, LogConfig, LogBuildTimeConfig }) {
            // Fills the root in place from the config, under keys derived from its class name.
            ConfigInstantiator.handleObject(root);
        }
        // these two roots' keys don't start with a prefix made from their class names, so they are read here
        org.eclipse.microprofile.config.Config config = ConfigProvider.getConfig();
        // orElse keeps the value the loop left when the key is absent. Example:
        // quarkus.smallrye-openapi.enable=false gives enable == false.
        OpenApiRuntimeConfig.enable = config.getOptionalValue("quarkus.smallrye-openapi.enable", Boolean.class)
                .orElse(OpenApiRuntimeConfig.enable);
        // Example: quarkus.resteasy.vertx.response-buffer-size=100 gives responseBufferSize ==
        // 100.
        ResteasyVertxConfig.responseBufferSize = config
                .getOptionalValue("quarkus.resteasy.vertx.response-buffer-size", Integer.class)
                .orElse(ResteasyVertxConfig.responseBufferSize);
    }

}
