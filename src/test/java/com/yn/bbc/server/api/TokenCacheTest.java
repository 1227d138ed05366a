/*
 * Checks the token flow and the Redis cache rules: an access token is issued only for a stored
 * user with the right secret and a non-empty code, kept in Redis under token:<value> with the
 * user's interface names, and required by the /api pages. It also checks the test pages that set,
 * read, delete and clear caches, and the JedisManager rules directly: each cache is a Redis hash
 * of time and random settings, values live under name:key, and clearing removes everything but the
 * token settings.
 */
package com.yn.bbc.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.yn.bbc.server.api.utils.JedisManager;

import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

import redis.clients.jedis.Jedis;

/**
 * Captures standard output so the values printed by the test pages can be matched.
 */
@ExtendWith(OutputCaptureExtension.class)
class TokenCacheTest extends ProgramTest {

	/** Stores a user with secret s1 and the interfaces orders and goods; returns its appid. */
	String storeUser() {
		String appid = unique("app");
		// Rows are written straight through JDBC, so the user exists without any web page having
		// run.
		jdbc.update("INSERT INTO users (appid, secret) VALUES (?, 's1')", appid);
		for (String name : new String[] { "orders", "goods" }) {
			jdbc.update("INSERT INTO interfaces (name) VALUES (?)", name);
			// LAST_INSERT_ID() supplies the id of the interface row inserted just above, giving
			// each name its own link to the user.
			jdbc.update("INSERT INTO user_interfaces (user_id, interface_id) SELECT u.id, LAST_INSERT_ID() FROM users u WHERE u.appid = ?", appid);
		}
		return appid;
	}

	JsonNode token(String path, String appid, String secret, String code) throws Exception {
		return json("/admin/" + path + "?appid=" + appid + "&secret=" + secret + "&code=" + code);
	}

	@Test
	void codeRedirectsToTheCodeServer() throws Exception {
		assertEquals("http://localhost:8090/code?appid=bbc-admin&redirect_url=http://localhost:8080/admin/token.do",
				call("/admin/code.do", null).headers().firstValue("Location").orElse(null));
	}

	@Test
	void accessTokenIsIssuedAndKeptOnlyForAStoredUserWithACode() throws Exception {
		String appid = storeUser();
		JsonNode answer = token("access_token.do", appid, "s1", "c");
		assertEquals("200", answer.get("code").asText());
		// Compared as sets because the comma-separated names may come in either order.
		assertEquals(Set.of("orders", "goods"), Set.of(answer.get("interfaces").asText().split(",")));
		try (Jedis jedis = jedis()) {
			assertEquals(answer.get("interfaces").asText(), jedis.get("token:" + answer.get("access_token").asText()));
		}
		// A wrong secret, an empty code and an unknown appid each answer code 400.
		assertEquals("400", token("access_token.do", appid, "wrong", "c").get("code").asText());
		assertEquals("400", token("access_token.do", appid, "s1", "").get("code").asText());
		assertEquals("400", token("access_token.do", unique("none"), "s1", "c").get("code").asText());
	}

	@Test
	void tokenAsksAccessTokenWithTheSetSecretAndAnswersItsJson() throws Exception {
		String appid = storeUser();
		// token.do is called without a secret and succeeds only for a user whose stored secret is
		// bbc-admin-secret, so a user with s1 gets 400.
		jdbc.update("UPDATE users SET secret = 'bbc-admin-secret' WHERE appid = ?", appid);
		assertEquals("200", json("/admin/token.do?appid=" + appid + "&code=c").get("code").asText());
		assertEquals("400", token("token.do", storeUser(), "s1", "c").get("code").asText());
	}

	@Test
	void setCodeReadsTheBodyAndAnswersSuccess() throws Exception {
		assertEquals("success", call("/admin/setCode.do", "code=abc").body());
	}

	@Test
	void productApiNeedsAnIssuedToken() throws Exception {
		String token = token("access_token.do", storeUser(), "s1", "c").get("access_token").asText();
		assertTrue(call("/api/productGet.do?access_token=" + token, null).body().contains("\"fullName\""));
		// An unknown token and a missing token both get a JSON body with code 401.
		assertEquals("401", json("/api/productGet.do?access_token=unknown").get("code").asText());
		assertEquals("401", json("/api/productGet.do").get("code").asText());
	}

	@Test
	void testPagesSetGetDeleteAndClearCaches(CapturedOutput output) throws Exception {
		assertEquals(500, call("/test/get?name=" + unique("undefined"), null).statusCode());
		for (String cache : new String[] { "feiqi", "sample", "yn" }) {
			defineCache(cache, 600, 60);
		}
		assertEquals(200, call("/test/set", null).statusCode());
		assertEquals(200, call("/test/get?name=sample", null).statusCode());
		// Matches the exact strings /test/get prints to standard output.
		assertTrue(output.getOut().contains("samplesample1234567") && output.getOut().contains("samplesample11234567"));
		assertEquals(200, call("/test/del", null).statusCode());
		try (Jedis jedis = jedis()) {
			// After /test/del only sample:sample1 is left in the sample cache, and the yn cache
			// keeps its sample key.
			assertEquals(Set.of("sample:sample1"), jedis.keys("sample:*"));
			assertEquals("1234567", jedis.get("yn:sample"));
			assertEquals(200, call("/test/clear", null).statusCode());
			// Clearing leaves only the token settings hash, so the feiqi, sample and yn settings
			// hashes go too.
			assertEquals(Set.of("token"), jedis.keys("*"));
		}
	}

	@Test
	void cacheRules() {
		defineCache("rules", 100, 10);
		JedisManager.setValue("rules", "a", "1");
		JedisManager.setValue("rules", "b", "2");
		try (Jedis jedis = jedis()) {
			long ttl = jedis.ttl("rules:a");
			// time 100 with random 10 gives a TTL from 100 up to 109 when set; the lower bound 99
			// allows a second to pass before ttl is read.
			assertTrue(ttl >= 99 && ttl <= 109, "ttl " + ttl);
			JedisManager.delkeyFromCache("rules", "a");
			assertNull(jedis.get("rules:a"));
			assertEquals("2", JedisManager.getValue("rules", "b"));
			String undefined = unique("undefined");
			// Reading or writing a cache with no settings hash throws a RuntimeException.
			assertThrows(RuntimeException.class, () -> JedisManager.getValue(undefined, "a"));
			assertThrows(RuntimeException.class, () -> JedisManager.setValue(undefined, "a", "1"));
			JedisManager.clear();
			assertEquals(Set.of("token"), jedis.keys("*"));
		}
	}
}
