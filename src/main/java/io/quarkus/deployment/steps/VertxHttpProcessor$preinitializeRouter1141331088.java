/*
 * Creates the main router and a second router built from it, ahead of the tasks that add routes.
 * initializeRouter builds a router from the Vert.x supplier under proxykey59, and that router is
 * stored under proxykey68. createMutinyRouter is then applied to the stored router, and its result
 * is put under proxykey69. The route and finalize tasks read both keys, so this task must run
 * before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088
    implements StartupTask
{

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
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
        Supplier vertxSupplier = ((Supplier) context.getValue("proxykey59"));
        RuntimeValue router = recorder .initializeRouter(vertxSupplier);
        context.putValue("proxykey68", router);
        // The router is read back from the context instead of reusing the local variable, so
        // createMutinyRouter gets whatever proxykey68 holds at this point.
        RuntimeValue storedRouter = ((RuntimeValue) context.getValue("proxykey68"));

        context.putValue("proxykey69", recorder .createMutinyRouter(storedRouter));
    }

    /**
     * Supplies the zero-length array that deploy passes to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0] ;
    }

}
