/*
 * Once Spring Boot reports the application ready, builds a Redis connection pool from the
 * environment's settings and then asks JedisManager to load its cache.
 */
package com.yn.bbc.server.api.listener;

import com.yn.bbc.server.api.utils.JedisManager;

import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

import redis.clients.jedis.JedisPool;

@Component
public class InitializingCache implements ApplicationListener<ApplicationReadyEvent> {

    /**
     * Shared static pool that stays null until the ready event has fired.
     */
    public static JedisPool jedisPool = null;

    @Override
    public void onApplicationEvent(final ApplicationReadyEvent event) {
        Environment env = event.getApplicationContext().getEnvironment();
        // Host and port come from spring.redis.host and spring.redis.port, and the pool is
        // assigned before initCache is called.
        jedisPool = new JedisPool(env.getProperty("spring.redis.host"), env.getProperty("spring.redis.port", Integer.class));
        JedisManager.initCache();

    }
}
