/*
 * Calls VertxEventBusConsumerRecorder.configureVertx with the Vert.x supplier and then forces
 * Vert.x to start, storing what forceStart returns under proxykey99. The supplier under proxykey59
 * is fetched twice, once for each call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build1650975632
    implements StartupTask
{

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        VertxEventBusConsumerRecorder recorder = new VertxEventBusConsumerRecorder();
        // The message consumers, codecs by class and selector types are all passed as empty
        // collections.
        HashMap messageConsumers = new HashMap();
        HashMap codecByClass = new HashMap();
        ArrayList selectorTypes = new ArrayList();
        Supplier vertxSupplier = ((Supplier) context.getValue("proxykey59"));
        LaunchMode launchMode = LaunchMode.NORMAL;
        ShutdownContext shutdownContext = ((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        recorder .configureVertx(vertxSupplier, messageConsumers, launchMode, shutdownContext, codecByClass, selectorTypes);
        Supplier startSupplier = ((Supplier) context.getValue("proxykey59"));
        // forceStart is called only after configureVertx has returned.
        context.putValue("proxykey99", recorder .forceStart(startSupplier));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0] ;
    }

}
