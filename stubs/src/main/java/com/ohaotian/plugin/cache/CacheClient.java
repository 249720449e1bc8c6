package com.ohaotian.plugin.cache;

import org.springframework.stereotype.Component;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the maker's cache client (a Redis client there): an in-memory cache in this
 * process.
 */
@Component
public class CacheClient {

    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public Object get(String key) {
        return values.get(key);
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }

    public void delete(String key) {
        values.remove(key);
    }

    /**
     * Adds the amount to the number kept under the key (0 when absent) and answers the new value.
     */
    public Double incrByFloat(String key, double amount) {
        return (Double) values.merge(key, amount, (old, add) -> Double.parseDouble(old.toString()) + (Double) add);
    }
}
