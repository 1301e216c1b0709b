/*
 * Each test goes through send to the one server started before all of them, then checks a status,
 * a header or the body. Start and stop bracket the whole class, so all the tests share the server
 * and its config.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the program once through ApplicationImpl, with CORS on for one origin and one added
 * header, and checks its routes over HTTP.
 */
class ApplicationImplTest {

    static final HttpClient client = HttpClient.newHttpClient();
    static ApplicationImpl application;

    @BeforeAll
    static void start() {
        // These must be set before the first access to Config, whose roots are filled once. Port
        // 18081 is the one send targets.
        System.setProperty("quarkus.http.port", "18081");
        System.setProperty("quarkus.http.cors", "true");
        System.setProperty("quarkus.http.cors.origins", "http://one.test");
        System.setProperty("quarkus.http.header.X-Test.value", "yes");
        application = new ApplicationImpl();
        application.start(new String[0]);
    }

    @AfterAll
    static void stop() {
        application.stop();
    }

    /**
     * Headers come as name, value pairs, the form HttpRequest.Builder.headers takes, and the call
     * is made only when some are given. Every request, OPTIONS included, has an empty body.
     */
    static HttpResponse<String> send(String method, String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:18081" + path))
                .timeout(Duration.ofSeconds(10)).method(method, HttpRequest.BodyPublishers.noBody());
        if (headers.length > 0) {
            request.headers(headers);
        }
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void servesIndexAndPassesUnknownPathsOn() throws Exception {
        // The static resources route answers "/" with index.html. A path with no file passes
        // through the REST handler and the static route and ends as 404.
        HttpResponse<String> index = send("GET", "/");
        assertEquals(200, index.statusCode());
        assertTrue(index.body().contains("<h1>api-service</h1>"));
        assertEquals(404, send("GET", "/no/such/path").statusCode());
    }

    @Test
    void servesOpenApiDocumentInEachFormat() throws Exception {
        // YAML is the default format, and the .yaml and .yml suffixes also ask for it.
        for (String path : new String[] { "/q/openapi", "/q/openapi.yaml", "/q/openapi.yml" }) {
            HttpResponse<String> yaml = send("GET", path);
            assertEquals(200, yaml.statusCode(), path);
            assertTrue(yaml.body().contains("title: api-service API"), path);
        }
        // The .json suffix or the format=json query switches the document to JSON.
        for (String path : new String[] { "/q/openapi.json", "/q/openapi?format=json" }) {
            HttpResponse<String> json = send("GET", path);
            assertEquals(200, json.statusCode(), path);
            assertTrue(json.body().contains("\"title\" : \"api-service API\""), path);
        }
    }

    @Test
    void corsAllowsConfiguredOriginAndRefusesOthers() throws Exception {
        // A preflight from the configured origin gets that origin echoed back, and any other
        // origin is answered 403.
        HttpResponse<String> allowed = send("OPTIONS", "/", "Origin", "http://one.test",
                "Access-Control-Request-Method", "GET");
        assertEquals("http://one.test", allowed.headers().firstValue("access-control-allow-origin").orElse(null));
        HttpResponse<String> refused = send("OPTIONS", "/", "Origin", "http://two.test",
                "Access-Control-Request-Method", "GET");
        assertEquals(403, refused.statusCode());
    }

    @Test
    void putsConfiguredHeaderOnEveryAnswer() throws Exception {
        // The configured header appears on both the 200 for "/" and the 404 for an unknown path.
        assertEquals("yes", send("GET", "/").headers().firstValue("X-Test").orElse(null));
        assertEquals("yes", send("GET", "/no/such/path").headers().firstValue("X-Test").orElse(null));
    }
}
