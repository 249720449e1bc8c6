package com.zenronix;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.concurrent.atomic.AtomicLong;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Calls jobs at their real paths on the running program, the way a caller would, and reads the
 * database. Every test class extends it, so Spring builds the context once. The program listens on
 * a fixed port (UCC_TEST_PORT, default 18080), so the settings that point at this machine reach it.
 */
@SpringBootTest(classes = UccApplication.class, webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT,
        properties = "server.port=${UCC_TEST_PORT:18080}")
public abstract class JobsTestSupport {

    private static final AtomicLong LAST_ID = new AtomicLong();

    @Autowired
    protected TestRestTemplate rest;

    @Autowired
    protected JdbcTemplate jdbc;

    /** Posts the body to {@code /UCC_GROUP_DEV/3.3.0/<service>/<method>}. */
    protected ResponseEntity<String> call(String service, String method, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        String json = body instanceof String ? (String) body : JSON.toJSONString(body);
        return rest.postForEntity("/UCC_GROUP_DEV/3.3.0/" + service + "/" + method, new HttpEntity<>(json, headers), String.class);
    }

    /** Calls a job that must succeed and answers its JSON. */
    protected JSONObject ok(String service, String method, Object body) {
        ResponseEntity<String> response = call(service, method, body);
        assertEquals(200, response.getStatusCodeValue(), response.getBody());
        return JSON.parseObject(response.getBody());
    }

    /** Calls a job that must refuse and answers the message the caller gets. */
    protected String refused(String service, String method, Object body) {
        ResponseEntity<String> response = call(service, method, body);
        assertEquals(500, response.getStatusCodeValue(), response.getBody());
        return JSON.parseObject(response.getBody()).getString("message");
    }

    /** A new id, above every id handed out before, with room for the +1..+99 some tests add. */
    protected static long freshId() {
        return LAST_ID.updateAndGet(last -> Math.max(last + 100, System.currentTimeMillis() % 10_000_000_000L * 10_000));
    }
}
