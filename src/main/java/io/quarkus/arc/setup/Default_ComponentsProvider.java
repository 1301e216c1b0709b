package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentHolder;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;

import jakarta.enterprise.context.BeforeDestroyed;
import jakarta.enterprise.context.Destroyed;
import jakarta.enterprise.context.Initialized;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Named;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * The bean container's components, found through ServiceLoader: the qualifiers of the container's
 * own events and the one bean, OpenApiDocumentService, which the OpenAPI handler ("proxykey130")
 * looks up.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        Set<String> qualifiers = Set.of(Any.class.getName(), Default.class.getName(), Named.class.getName(),
                Initialized.class.getName(), BeforeDestroyed.class.getName(), Destroyed.class.getName());
        return new Components(List.of(new OpenApiDocumentServiceBean()), List.of(), List.of(), Set.of(), Map.of(),
                List::of, Map.of(), qualifiers, Map.of());
    }

    static class OpenApiDocumentServiceBean implements InjectableBean<OpenApiDocumentService> {

        @Override
        public String getIdentifier() {
            return OpenApiDocumentService.class.getName();
        }

        @Override
        public Set<Type> getTypes() {
            return Set.of(OpenApiDocumentService.class, OpenApiDocumentHolder.class, Object.class);
        }

        @Override
        public Class<? extends Annotation> getScope() {
            return Singleton.class;
        }

        @Override
        public Class<?> getBeanClass() {
            return OpenApiDocumentService.class;
        }

        // One instance for the container's life, held by the singleton context.
        @Override
        public OpenApiDocumentService get(CreationalContext<OpenApiDocumentService> creationalContext) {
            return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
        }

        // No security filter and no runtime filters; the document is read with the current config.
        @Override
        public OpenApiDocumentService create(CreationalContext<OpenApiDocumentService> creationalContext) {
            return new OpenApiDocumentService(null, List::of, ConfigProvider.getConfig());
        }
    }
}
