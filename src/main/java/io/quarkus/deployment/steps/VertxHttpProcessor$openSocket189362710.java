/*
 * Starts the HTTP server. It builds a recorder from the HTTP and management configuration, then
 * takes three values from the StartupContext: the Vert.x supplier under proxykey59, the shutdown
 * context and the I/O thread supplier under proxykey41. It calls startServer with these, an empty
 * list of WebSocket sub-protocols and fixed flags, turning a checked IOException into an unchecked
 * one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket189362710
    implements StartupTask
{

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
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
        // No WebSocket sub-protocols are configured, so the list passed on stays empty.
        ArrayList websocketSubProtocols = new ArrayList();
        Supplier vertxSupplier = ((Supplier) context.getValue("proxykey59"));
        // The shutdown context is stored under its class name instead of a proxykey.
        ShutdownContext shutdownContext = ((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        LaunchMode launchMode = LaunchMode.NORMAL;
        Supplier ioThreadsSupplier = ((Supplier) context.getValue("proxykey41"));
        try {
            // The launch mode is fixed to NORMAL, and the four boolean flags are passed as the
            // literals false, true, false, true.
            recorder .startServer(vertxSupplier, shutdownContext, launchMode, false, true, ioThreadsSupplier, websocketSubProtocols, false, true);
        } catch (IOException e) {
            // deploy_0 declares no checked exceptions, so an IOException from startServer is
            // rethrown wrapped in UncheckedIOException, which keeps the original as its cause.
            throw new UncheckedIOException(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0] ;
    }

}
