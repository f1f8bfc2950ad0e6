/*
 * Starts the service once in @BeforeAll and checks it over HTTP: the health and OpenAPI endpoints,
 * redirects from the old paths, the index page, a RESTEasy 404 and a CORS preflight. It also
 * starts a child JVM that must fail on the port already taken. Tests without @Order get JUnit's
 * default order, which is lower than Integer.MAX_VALUE, so the stop test runs last.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.ConnectException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import io.quarkus.runtime.generated.Config;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

// Starts the service as its main does, on the port and with the CORS setting of src/test/resources/application.properties
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationImplTest {

    /**
     * One instance serves all tests, and its static block runs the static-init steps when this
     * class is initialised.
     */
    static final ApplicationImpl APPLICATION = new ApplicationImpl();
    static final HttpClient CLIENT = HttpClient.newHttpClient();

    @BeforeAll
    static void start() {
        APPLICATION.start(new String[0]);
    }

    static HttpResponse<String> send(HttpRequest.Builder request) throws IOException, InterruptedException {
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    static HttpResponse<String> get(String path) throws IOException, InterruptedException {
        return send(HttpRequest.newBuilder(URI.create("http://localhost:18089" + path)));
    }

    @Test
    void healthEndpointsReportUp() throws Exception {
        for (String path : new String[] { "/q/health", "/q/health/live", "/q/health/ready", "/q/health/group",
                "/q/health/well" }) {
            HttpResponse<String> response = get(path);
            assertEquals(200, response.statusCode(), path);
            // This matches the exact spacing of the JSON, so a change in its formatting would fail
            // the test even when the status is up.
            assertTrue(response.body().contains("\"status\": \"UP\""), path);
        }
    }

    @Test
    void openApiServesYamlAndJson() throws Exception {
        assertTrue(get("/q/openapi").body().startsWith("---\nopenapi: 3.0.3"));
        assertTrue(get("/q/openapi?format=json").body().contains("\"openapi\" : \"3.0.3\""));
        // These are set only after the two fetches, which ran with the values read at start. The
        // assertions below check just the re-read Config roots, not the served endpoint.
        System.setProperty("quarkus.smallrye-openapi.enable", "false");
        System.setProperty("quarkus.resteasy.vertx.response-buffer-size", "100");
        try {
            // Re-reads every source, and these system properties take precedence over the file,
            // giving false and 100 in the two fields readConfig sets by hand.
            Config.readConfig();
            assertFalse(Config.OpenApiRuntimeConfig.enable);
            assertEquals(100, Config.ResteasyVertxConfig.responseBufferSize);
        } finally {
            System.clearProperty("quarkus.smallrye-openapi.enable");
            System.clearProperty("quarkus.resteasy.vertx.response-buffer-size");
            // Re-read after clearing the properties, so later tests see the roots as read from the
            // file rather than the test values.
            Config.readConfig();
        }
    }

    @Test
    void oldPathsRedirectToNonApplicationRoot() throws Exception {
        for (String path : new String[] { "/health", "/health/live", "/health/ready", "/health/group", "/health/well",
                "/openapi" }) {
            HttpResponse<String> response = get(path);
            assertEquals(301, response.statusCode(), path);
            assertEquals("/q" + path, response.headers().firstValue("location").orElse(null));
        }
    }

    @Test
    void rootServesIndexPage() throws Exception {
        HttpResponse<String> response = get("/");
        assertEquals(200, response.statusCode());
        assertTrue(response.body().contains("<h1>quarkus-service</h1>"));
    }

    @Test
    void unknownPathIsNotFoundByResteasy() throws Exception {
        HttpResponse<String> response = get("/nope");
        assertEquals(404, response.statusCode());
        // The body starts with RESTEasy's message code, which shows that RESTEasy produced the
        // 404.
        assertTrue(response.body().startsWith("RESTEASY003210"));
    }

    @Test
    void corsPreflightAllowsOrigin() throws Exception {
        HttpResponse<String> response = send(HttpRequest.newBuilder(URI.create("http://localhost:18089/q/health"))
                .method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", "http://a.example")
                .header("Access-Control-Request-Method", "GET"));
        assertEquals("http://a.example", response.headers().firstValue("access-control-allow-origin").orElse(null));
    }

    @Test
    void secondCopyOnTheSamePortReportsItAndExits() throws Exception {
        // Starts GeneratedMain in a new JVM with the same Java home and classpath, so it reads the
        // same application.properties and tries the same port.
        Process copy = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), GeneratedMain.class.getName()).redirectErrorStream(true).start();
        // The output is read to end of stream before waitFor, so the child can't block on a full
        // output pipe.
        String output = new String(copy.getInputStream().readAllBytes());
        // Exit code 1, together with the message checked next, shows the copy stopped on the port
        // error; the output is shown if either check fails.
        assertEquals(1, copy.waitFor(), output);
        assertTrue(output.contains("Port 18089 seems to be in use by another process"), output);
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void stopClosesThePortWithoutError() {
        List<LogRecord> errors = new ArrayList<>();
        // The handler is added to the root logger, so it sees records that other loggers pass up,
        // and it keeps only SEVERE and above.
        Logger.getLogger("").addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                if (record.getLevel().intValue() >= Level.SEVERE.intValue()) {
                    errors.add(record);
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        APPLICATION.stop();
        assertEquals(List.of(), errors);
        assertThrows(ConnectException.class, () -> get("/q/health"));
    }

}
