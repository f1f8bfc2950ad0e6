package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

// The jar's entry point: Quarkus.run starts io.quarkus.runner.ApplicationImpl and waits for its stop
public class GeneratedMain {

    /**
     * The arguments reach ApplicationImpl.doStart unchanged, which stores them in the startup
     * context.
     */
    public static void main(String[] args) {
        Quarkus.run(args);
    }

}
