/*
 * Creates one object through VertxHttpRecorder.createBodyHandler and publishes it in the shared
 * StartupContext under proxykey67, where other startup tasks can look it up by that key. deploy
 * sets the build step name and then runs deploy_0. deploy_0 reads the build-time and runtime HTTP
 * and management configuration from the static Config holder, wraps the two runtime ones in
 * RuntimeValue, and hands all four to a new recorder.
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

public class VertxHttpProcessor$bodyHandler1176441513
    implements StartupTask
{

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        HttpBuildTimeConfig httpBuildTimeConfig = ((HttpBuildTimeConfig) Config.HttpBuildTimeConfig);
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = ((ManagementInterfaceBuildTimeConfig) Config.ManagementInterfaceBuildTimeConfig);
        HttpConfiguration httpConfiguration = ((HttpConfiguration) Config.HttpConfiguration);
        ManagementInterfaceConfiguration managementConfiguration = ((ManagementInterfaceConfiguration) Config.ManagementInterfaceConfiguration);
        // The recorder constructor takes the two runtime configurations wrapped in RuntimeValue,
        // while the two build-time configurations are passed in directly.
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        RuntimeValue managementConfigurationValue = new RuntimeValue(managementConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);
        // Whatever createBodyHandler returns is stored unchanged under this key.
        context.putValue("proxykey67", recorder .createBodyHandler());
    }

    /**
     * Supplies the zero-length array that deploy passes to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0] ;
    }

}
