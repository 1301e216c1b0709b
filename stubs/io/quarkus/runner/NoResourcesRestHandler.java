package io.quarkus.runner;

import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

/**
 * Stand-in for the REST layer's request and failure handlers ("proxykey127", "proxykey128").
 * Their deployment comes from the framework's build, which does not run here, and the program
 * has no resource class, so this REST layer has no resources: it passes every request and every
 * failure on to the next route.
 */
public class NoResourcesRestHandler implements Handler<RoutingContext> {

    @Override
    public void handle(RoutingContext routingContext) {
        routingContext.next();
    }
}
