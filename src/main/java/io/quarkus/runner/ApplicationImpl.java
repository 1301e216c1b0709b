package io.quarkus.runner;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.VertxHttpProcessor$bodyHandler1176441513;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter2040953008;
import io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter938601780;
import io.quarkus.deployment.steps.VertxHttpProcessor$openSocket189362710;
import io.quarkus.deployment.steps.VertxHttpProcessor$preinitializeRouter1141331088;
import io.quarkus.deployment.steps.VertxProcessor$build1650975632;
import io.quarkus.deployment.steps.VirtualThreadsProcessor$setup282338138;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownListener;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * The application: publishes the values that the recorded steps read and that no step publishes,
 * then deploys the steps in order on one startup context. Stopping closes that context, which runs
 * the shutdown tasks the steps registered.
 */
public class ApplicationImpl extends Application {

    static {
        // The start line counts its time from here.
        Timing.staticInitStarted(false);
    }

    private StartupContext context;

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        context = new StartupContext();
        context.setCommandLineArguments(args);
        try {
            deploy(context);
            Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "3.8.6", "cdi, resteasy-reactive, smallrye-openapi, vertx",
                    ConfigUtils.getProfiles(), false, false);
        } catch (Throwable t) {
            context.close();
            throw t;
        }
    }

    private static void deploy(StartupContext context) {
        ShutdownContext shutdownContext = ((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        LaunchMode launchMode = LaunchMode.NORMAL;
        ThreadPoolConfig threadPoolConfig = ((ThreadPoolConfig) Config.ThreadPoolConfig);
        VertxConfiguration vertxConfiguration = ((VertxConfiguration) Config.VertxConfiguration);
        HttpBuildTimeConfig httpBuildTimeConfig = ((HttpBuildTimeConfig) Config.HttpBuildTimeConfig);
        HttpConfiguration httpConfiguration = ((HttpConfiguration) Config.HttpConfiguration);
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        // The framework's log lines reach the console only once logging is set up.
        LoggingSetupRecorder.initializeBuildTimeLogging(((LogConfig) Config.LogConfig), ((LogBuildTimeConfig) Config.LogBuildTimeConfig),
                Map.of(), ((ConsoleRuntimeConfig) Config.ConsoleRuntimeConfig), launchMode);

        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        ExecutorRecorder executorRecorder = new ExecutorRecorder(threadPoolConfig);
        ExecutorService executor = executorRecorder .setupRunTime(shutdownContext, launchMode,
                vertxCoreRecorder .createThreadFactory(launchMode), vertxCoreRecorder .executionContextHandler());
        // finalizeRouter reads the executor.
        context.putValue("proxykey56", executor);
        // VirtualThreadsProcessor.setup, VertxProcessor.build and the four router steps read the
        // Vert.x supplier.
        context.putValue("proxykey59", vertxCoreRecorder .configureVertx(vertxConfiguration, threadPoolConfig, launchMode, shutdownContext, new ArrayList(), executor));
        // openSocket reads the IO thread count.
        context.putValue("proxykey41", vertxCoreRecorder .calculateEventLoopThreads(vertxConfiguration));

        new VirtualThreadsProcessor$setup282338138().deploy(context);
        new VertxProcessor$build1650975632().deploy(context);

        try {
            ArcRecorder arcRecorder = new ArcRecorder();
            ArcContainer container = arcRecorder .initContainer(shutdownContext, new VertxEventBusConsumerRecorder().currentContextFactory(), false);
            // finalizeRouter reads the bean container.
            context.putValue("proxykey117", arcRecorder .initBeanContainer(container, new ArrayList()));
        } catch (Exception e) {
            throw new IllegalStateException("The bean container failed to start", e);
        }
        // finalizeRouter reads the filters of priority 300 (CORS, null while it is off) and 199.
        context.putValue("proxykey35", new CORSRecorder(httpConfiguration) .corsHandler());
        context.putValue("proxykey50", new ResteasyReactiveRecorder() .defaultAuthFailureHandler());
        // initializeRouter reads the REST handler for "/" and "/*"; finalizeRouter reads its failure
        // handler.
        context.putValue("proxykey127", new NoResourcesRestHandler());
        context.putValue("proxykey128", new NoResourcesRestHandler());
        // initializeRouter reads the handler of the OpenAPI routes.
        OpenApiRuntimeConfig openApiRuntimeConfig = ((OpenApiRuntimeConfig) Config.OpenApiRuntimeConfig);
        context.putValue("proxykey130", new OpenApiRecorder(httpConfigurationValue) .handler(openApiRuntimeConfig));
        // finalizeRouter reads the default route, which serves the files in META-INF/resources.
        StaticResourcesRecorder staticResourcesRecorder = new StaticResourcesRecorder(httpConfigurationValue, httpBuildTimeConfig);
        context.putValue("proxykey125", staticResourcesRecorder .start(Set.of("/index.html", "/")));

        new VertxHttpProcessor$preinitializeRouter1141331088().deploy(context);
        new VertxHttpProcessor$bodyHandler1176441513().deploy(context);
        new VertxHttpProcessor$initializeRouter938601780().deploy(context);
        new VertxHttpProcessor$finalizeRouter2040953008().deploy(context);
        // Application.stop() runs these listeners, so the graceful shutdown filter that
        // finalizeRouter published under "proxykey134" lets requests in flight finish.
        ShutdownConfig shutdownConfig = ((ShutdownConfig) Config.ShutdownConfig);
        new ShutdownRecorder(shutdownConfig) .setListeners(List.of((ShutdownListener) context.getValue("proxykey134")));
        new VertxHttpProcessor$openSocket189362710().deploy(context);
    }

    @Override
    protected void doStop() {
        context.close();
    }

    @Override
    public String getName() {
        return "api-service";
    }
}
