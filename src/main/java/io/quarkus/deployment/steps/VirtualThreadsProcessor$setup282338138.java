/*
 * Sets up virtual threads from VirtualThreadsConfig, passing the shutdown context and a fixed
 * NORMAL launch mode. It then publishes the recorder's current supplier under proxykey42 for other
 * tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;

public class VirtualThreadsProcessor$setup282338138
    implements StartupTask
{

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        VirtualThreadsRecorder recorder = new VirtualThreadsRecorder();
        VirtualThreadsConfig virtualThreadsConfig = ((VirtualThreadsConfig) Config.VirtualThreadsConfig);
        ShutdownContext shutdownContext = ((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        LaunchMode launchMode = LaunchMode.NORMAL;

        recorder .setupVirtualThreads(virtualThreadsConfig, shutdownContext, launchMode);
        // getCurrentSupplier is called only after setupVirtualThreads has returned on the same
        // recorder.
        context.putValue("proxykey42", recorder .getCurrentSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0] ;
    }

}
