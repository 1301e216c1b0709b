package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter938601780
    implements StartupTask
{

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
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
        BasicRoute rootRoute = new BasicRoute();
        rootRoute .setPath("/");
        rootRoute .setOrder(20500);
        RuntimeValue rootRouter = ((RuntimeValue) context.getValue("proxykey68"));
        Handler rootHandler = ((Handler) context.getValue("proxykey127"));
        // Every route added in this task uses HandlerType.NORMAL.
        recorder .addRoute(rootRouter, rootRoute, rootHandler, HandlerType.NORMAL);
        BasicRoute wildcardRoute = new BasicRoute();
        wildcardRoute .setPath("/*");
        wildcardRoute .setOrder(20500);
        RuntimeValue wildcardRouter = ((RuntimeValue) context.getValue("proxykey68"));
        Handler wildcardHandler = ((Handler) context.getValue("proxykey127"));
        recorder .addRoute(wildcardRouter, wildcardRoute, wildcardHandler, HandlerType.NORMAL);
        Supplier vertxSupplier = ((Supplier) context.getValue("proxykey59"));
        // initializeRouter is called again with the same Vert.x supplier, and its result is kept
        // under its own key, proxykey132, apart from the main router.
        RuntimeValue frameworkRouter = recorder .initializeRouter(vertxSupplier);
        // The new router is stored first and then fetched back for each OpenAPI route, so all four
        // of those routes are added to it and not to the main router.
        context.putValue("proxykey132", frameworkRouter);
        // Unlike the two root routes, none of the OpenAPI routes sets an order.
        BasicRoute openApiRoute = new BasicRoute();
        openApiRoute .setPath("/openapi");
        RuntimeValue openApiRouter = ((RuntimeValue) context.getValue("proxykey132"));
        Handler openApiHandler = ((Handler) context.getValue("proxykey130"));
        recorder .addRoute(openApiRouter, openApiRoute, openApiHandler, HandlerType.NORMAL);
        // The .json, .yaml and .yml variants repeat the same pattern, reusing the proxykey130
        // handler and the proxykey132 router.
        BasicRoute openApiJsonRoute = new BasicRoute();
        openApiJsonRoute .setPath("/openapi.json");
        RuntimeValue openApiJsonRouter = ((RuntimeValue) context.getValue("proxykey132"));
        Handler openApiJsonHandler = ((Handler) context.getValue("proxykey130"));
        recorder .addRoute(openApiJsonRouter, openApiJsonRoute, openApiJsonHandler, HandlerType.NORMAL);
        BasicRoute openApiYamlRoute = new BasicRoute();
        openApiYamlRoute .setPath("/openapi.yaml");
        RuntimeValue openApiYamlRouter = ((RuntimeValue) context.getValue("proxykey132"));
        Handler openApiYamlHandler = ((Handler) context.getValue("proxykey130"));
        recorder .addRoute(openApiYamlRouter, openApiYamlRoute, openApiYamlHandler, HandlerType.NORMAL);
        BasicRoute openApiYmlRoute = new BasicRoute();
        openApiYmlRoute .setPath("/openapi.yml");
        RuntimeValue openApiYmlRouter = ((RuntimeValue) context.getValue("proxykey132"));
        Handler openApiYmlHandler = ((Handler) context.getValue("proxykey130"));
        recorder .addRoute(openApiYmlRouter, openApiYmlRoute, openApiYmlHandler, HandlerType.NORMAL);
    }

    /**
     * Supplies the zero-length array that deploy passes to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0] ;
    }

}
