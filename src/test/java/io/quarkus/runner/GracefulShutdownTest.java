package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

import org.junit.jupiter.api.Test;

/**
 * With quarkus.shutdown.timeout set, the graceful shutdown filter is among the shutdown listeners:
 * once they run, as a stop runs them first, new requests are answered 503 until the server closes.
 */
class GracefulShutdownTest {

    @Test
    void shutdownListenersMakeTheServerRefuseNewRequests() throws Exception {
        System.setProperty("quarkus.http.port", "18082");
        System.setProperty("quarkus.shutdown.timeout", "10s");
        ApplicationImpl application = new ApplicationImpl();
        application.start(new String[0]);
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create("http://localhost:18082/"))
                    .timeout(Duration.ofSeconds(10)).build();
            HttpClient client = HttpClient.newHttpClient();
            assertEquals(200, client.send(request, HttpResponse.BodyHandlers.discarding()).statusCode());
            ShutdownRecorder.runShutdown();
            assertEquals(503, client.send(request, HttpResponse.BodyHandlers.discarding()).statusCode());
        } finally {
            application.stop();
        }
    }
}
