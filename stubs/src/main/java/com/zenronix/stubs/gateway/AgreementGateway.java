/*
 * Starts the server when the bean is built and stops it when the bean is destroyed; if the port is
 * taken, it only logs a warning and nothing listens. Any other path or method gets 404, and an
 * unreachable target gets 502. An empty body from the target is passed on as a response with no
 * body.
 */
package com.zenronix.stubs.gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the outside agreement gateway ({@code agreement-gateway.example:30002}) that the
 * agreement Excel import posts to. It listens on this machine (127.0.0.1, setting
 * {@code agreement-gateway.port}) and hands a POST to
 * {@code /OSN/api/open/queryAgreementInfoExternaldocking/v1} on, body unchanged, to the program's
 * own agreement create endpoint (setting {@code agreement-gateway.target}), answering with that
 * endpoint's status and body. The name resolves to 127.0.0.1 through the JVM setting
 * {@code -Djdk.net.hosts.file=stubs/hosts}.
 */
@Component
public class AgreementGateway {

    private static final Logger log = LoggerFactory.getLogger(AgreementGateway.class);

    static final String CREATE_PATH = "/OSN/api/open/queryAgreementInfoExternaldocking/v1";

    @Value("${agreement-gateway.port:30002}")
    private int port;

    @Value("${agreement-gateway.target}")
    private String target;

    private final HttpClient client = HttpClient.newHttpClient();

    private HttpServer server;

    @PostConstruct
    public void start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            log.warn("agreement gateway stand-in not started: port {} is taken ({})", port, e.getMessage());
            return;
        }
        server.createContext(CREATE_PATH, this::handOn);
        server.start();
        log.info("agreement gateway stand-in listening on 127.0.0.1:{}, handing {} on to {}", port, CREATE_PATH, target);
    }

    @PreDestroy
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void handOn(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!CREATE_PATH.equals(exchange.getRequestURI().getPath()) || !"POST".equals(exchange.getRequestMethod())) {
                answer(exchange, 404, "{\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            HttpRequest request = HttpRequest.newBuilder(URI.create(target))
                    .header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofByteArray(body))
                    .build();
            HttpResponse<byte[]> response;
            try {
                response = client.send(request, HttpResponse.BodyHandlers.ofByteArray());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException(e);
            } catch (IOException e) {
                answer(exchange, 502, ("{\"message\":\"agreement endpoint not reached\"}").getBytes(StandardCharsets.UTF_8));
                return;
            }
            answer(exchange, response.statusCode(), response.body());
        }
    }

    private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
