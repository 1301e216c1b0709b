/*
 * Completes the main HTTP router at startup by reading routers that earlier tasks placed in the
 * StartupContext: proxykey68 for the main router, proxykey69 for the router made by
 * createMutinyRouter, and proxykey132 for the second router. It mounts the second router onto the
 * main one under "/q/", builds a list of three filters, and passes everything to
 * VertxHttpRecorder.finalizeRouter. It also creates a GracefulShutdownFilter and stores it under
 * proxykey134 before reading it back. The router keys are only read here, so the tasks that put
 * them must run first.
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
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter2040953008
    implements StartupTask
{

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        HttpBuildTimeConfig httpBuildTimeConfig = ((HttpBuildTimeConfig) Config.HttpBuildTimeConfig);
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = ((ManagementInterfaceBuildTimeConfig) Config.ManagementInterfaceBuildTimeConfig);
        HttpConfiguration httpConfiguration = ((HttpConfiguration) Config.HttpConfiguration);
        ManagementInterfaceConfiguration managementConfiguration = ((ManagementInterfaceConfiguration) Config.ManagementInterfaceConfiguration);
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        RuntimeValue managementConfigurationValue = new RuntimeValue(managementConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);
        // The shutdown filter is put in the context before finalizeRouter runs and is fetched back
        // from the same key further down.
        GracefulShutdownFilter gracefulShutdownFilter = recorder .createGracefulShutdownHandler();
        context.putValue("proxykey134", gracefulShutdownFilter);
        RuntimeValue mainRouter = ((RuntimeValue) context.getValue("proxykey68"));
        RuntimeValue frameworkRouter = ((RuntimeValue) context.getValue("proxykey132"));

        // The framework router is mounted at "/q/", the same prefix that is passed again to
        // finalizeRouter below.
        recorder .mountFrameworkRouter(mainRouter, frameworkRouter, "/q/");
        // Each SimpleFilter takes a handler from the context, a failure flag and a priority; the
        // two normal filters use priorities 300 and 199.
        Filters.SimpleFilter firstFilter = new Filters.SimpleFilter();
        firstFilter .setFailureHandler(false);
        Handler firstHandler = ((Handler) context.getValue("proxykey35"));
        firstFilter .setHandler(firstHandler);
        firstFilter .setPriority(300);
        // An initial capacity of 3 matches the three filters added below.
        ArrayList filters = new ArrayList(3);
        filters .add(firstFilter);
        Filters.SimpleFilter secondFilter = new Filters.SimpleFilter();
        secondFilter .setFailureHandler(false);
        Handler secondHandler = ((Handler) context.getValue("proxykey50"));
        secondFilter .setHandler(secondHandler);
        secondFilter .setPriority(199);
        filters .add(secondFilter);
        Filters.SimpleFilter failureFilter = new Filters.SimpleFilter();
        // Of the three filters, only this one is marked as a failure handler.
        failureFilter .setFailureHandler(true);
        Handler failureHandler = ((Handler) context.getValue("proxykey128"));
        failureFilter .setHandler(failureHandler);
        // Integer.MIN_VALUE + 1 is -2147483647, one above the lowest int value.
        failureFilter .setPriority(Integer.MIN_VALUE + 1);
        filters .add(failureFilter);
        // No management filters are registered, so an empty list is passed.
        ArrayList managementFilters = new ArrayList();
        LiveReloadConfig liveReloadConfig = ((LiveReloadConfig) Config.LiveReloadConfig);
        Optional emptyOptional = Optional.empty();
        ShutdownConfig shutdownConfig = ((ShutdownConfig) Config.ShutdownConfig);
        BeanContainer beanContainer = ((BeanContainer) context.getValue("proxykey117"));
        Consumer routerConsumer = ((Consumer) context.getValue("proxykey125"));
        Supplier vertxSupplier = ((Supplier) context.getValue("proxykey59"));
        // proxykey68 is read again, so httpRouter is the value already held in mainRouter;
        // likewise nonApplicationRouter repeats frameworkRouter from proxykey132.
        RuntimeValue httpRouter = ((RuntimeValue) context.getValue("proxykey68"));
        RuntimeValue mutinyRouter = ((RuntimeValue) context.getValue("proxykey69"));
        RuntimeValue nonApplicationRouter = ((RuntimeValue) context.getValue("proxykey132"));
        // The launch mode is fixed to NORMAL, not read from configuration.
        LaunchMode launchMode = LaunchMode.NORMAL;

        GracefulShutdownFilter shutdownFilter = ((GracefulShutdownFilter) context.getValue("proxykey134"));

        Executor executor = ((Executor) context.getValue("proxykey56"));
        // Arguments are positional: the two filter lists, the Vert.x supplier, the three routers,
        // the root path "/" and the "/q/" prefix, the fixed launch mode, the shutdown filter and
        // config, and the executor from proxykey56; the null and false values are literals.
        recorder .finalizeRouter(beanContainer, routerConsumer, filters, managementFilters, vertxSupplier, liveReloadConfig, emptyOptional, httpRouter, mutinyRouter, nonApplicationRouter, null, "/", "/q/", launchMode, false, null, shutdownFilter, shutdownConfig, executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0] ;
    }

}
