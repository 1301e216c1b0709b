/*
 * Builds the program's single SmallRyeConfig, then fills each config root from it as the static
 * fields run in textual order on first load of the class. The config field must stay first, since
 * fill reads it and a root placed above it would see null. ApplicationImpl.deploy casts each field
 * to its type, because the fields are typed Object. Loading happens once per class loader, so a
 * property set after the first access to Config is not seen.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.quarkus.virtual.threads.VirtualThreadsConfig;

import io.smallrye.config.SmallRyeConfig;

/**
 * The config roots that the startup tasks read, each filled from the program's configuration:
 * system properties, environment variables and application.properties.
 */
public class Config {

    // Built and registered as the current config before any root below is filled.
    public static final SmallRyeConfig config = register(ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
            .withSources(new HttpHostConfigSource())
            .withMapping(VertxConfiguration.class)
            .build());

    /**
     * Each fill hands a new root to handleObject, which sets that root's fields from config, and
     * returns the same instance.
     */
    public static final Object HttpBuildTimeConfig = fill(new HttpBuildTimeConfig());
    public static final Object ManagementInterfaceBuildTimeConfig = fill(new ManagementInterfaceBuildTimeConfig());
    public static final Object HttpConfiguration = fill(new HttpConfiguration());
    public static final Object ManagementInterfaceConfiguration = fill(new ManagementInterfaceConfiguration());
    public static final Object LiveReloadConfig = fill(new LiveReloadConfig());
    public static final Object ShutdownConfig = fill(new ShutdownConfig());
    public static final Object VirtualThreadsConfig = fill(new VirtualThreadsConfig());
    // Read by the start (ApplicationImpl) for the values that the steps above read.
    public static final Object ThreadPoolConfig = fill(new ThreadPoolConfig());
    /**
     * VertxConfiguration is a mapping rather than a filled object, so it is taken from config,
     * which registered it through withMapping.
     */
    public static final Object VertxConfiguration = config.getConfigMapping(VertxConfiguration.class);
    public static final Object OpenApiRuntimeConfig = fill(new OpenApiRuntimeConfig());
    public static final Object LogConfig = fill(new LogConfig());
    public static final Object LogBuildTimeConfig = fill(new LogBuildTimeConfig());
    public static final Object ConsoleRuntimeConfig = fill(new ConsoleRuntimeConfig());

    /**
     * Makes config the one that QuarkusConfigFactory hands out, then returns it so the field
     * initializer can keep it.
     */
    private static SmallRyeConfig register(SmallRyeConfig config) {
        QuarkusConfigFactory.setConfig(config);
        return config;
    }

    private static <T> T fill(T root) {
        ConfigInstantiator.handleObject(root, config);
        return root;
    }
}
