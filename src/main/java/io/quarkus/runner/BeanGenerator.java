package io.quarkus.runner;

import io.quarkus.arc.processor.BeanArchives;
import io.quarkus.arc.processor.BeanProcessor;
import io.quarkus.arc.processor.ResourceOutput.Resource;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

import org.jboss.jandex.Index;
import org.jboss.jandex.Indexer;

// Run by the build in process-classes, not at run time: generates with arc-processor the beans that the container
// started by ArcProcessor$generateResources_1025303321 holds, and writes them to the classes directory given
public class BeanGenerator {

    /**
     * Every name must be a class on the classpath, or getResourceAsStream gives a null stream to
     * index. Nested classes would need their "$" names.
     */
    static final String[] CLASSES = { "io.quarkus.vertx.http.runtime.CurrentVertxRequest",
            "io.smallrye.health.SmallRyeHealthReporter", "io.smallrye.health.AsyncHealthCheckFactory",
            "io.smallrye.health.registry.LivenessHealthRegistry", "io.smallrye.health.registry.ReadinessHealthRegistry",
            "io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService", "io.smallrye.config.inject.ConfigProducer",
            // qualifiers: one left out of the index is not taken as a qualifier
            "org.eclipse.microprofile.config.inject.ConfigProperty", "org.eclipse.microprofile.health.Liveness",
            "org.eclipse.microprofile.health.Readiness", "org.eclipse.microprofile.health.Health",
            "io.smallrye.health.api.Wellness", "io.smallrye.health.api.HealthGroup" };

    public static void main(String[] args) throws Exception {
        // args[0] is the output classes directory. It is not checked, so running without an
        // argument throws ArrayIndexOutOfBoundsException.
        File output = new File(args[0]);
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        Indexer indexer = new Indexer();
        for (String name : CLASSES) {
            // Example: "io.smallrye.health.SmallRyeHealthReporter" becomes
            // "io/smallrye/health/SmallRyeHealthReporter.class". Every dot is replaced.
            try (InputStream in = classLoader.getResourceAsStream(name.replace('.', '/') + ".class")) {
                indexer.index(in);
            }
        }
        Index index = indexer.complete();
        // Service-provider files go under META-INF/services in the output; every other resource
        // goes at the output root.
        BeanProcessor.builder()
                .setApplicationIndex(index)
                .setBeanArchiveIndex(BeanArchives.buildBeanArchiveIndex(classLoader, new ConcurrentHashMap<>(), index))
                .setOutput(resource -> resource.writeTo(resource.getType() == Resource.Type.SERVICE_PROVIDER
                        ? new File(output, "META-INF/services")
                        : output))
                .build()
                .process();
    }

}
