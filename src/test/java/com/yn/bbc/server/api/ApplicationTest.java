/*
 * Checks that starting the program leaves a Redis hash named token holding the cache settings time
 * 14400 and random 600.
 */
package com.yn.bbc.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;

import redis.clients.jedis.Jedis;

class ApplicationTest extends ProgramTest {

	@Test
	void startDefinesTheTokenCacheInRedis() {
		try (Jedis jedis = jedis()) {
			assertEquals(Map.of("time", "14400", "random", "600"), jedis.hgetAll("token"));
		}
	}
}
