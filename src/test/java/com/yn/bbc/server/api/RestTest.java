/*
 * Calls the JAX-RS services under /rest with JSON bodies on GET requests and checks their answers
 * against the database through JDBC. It covers cache get, put and remove, and paging, reading,
 * updating and deleting interfaces and users with their linked interfaces. A 204 status marks an
 * empty answer, which the tests read as a missing value or row.
 */
package com.yn.bbc.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

class RestTest extends ProgramTest {

	/**
	 * Overloads the inherited json so reads here go through rest and carry a JSON body.
	 */
	JsonNode json(String path, String body) throws Exception {
		return JSON.readTree(rest(path, body).body());
	}

	long insertInterface(String name) throws Exception {
		assertEquals(204, rest("/interface/insert", "{\"name\":\"" + name + "\"}").statusCode());
		// The id is read back by name, which works because the name is unique to this run.
		return jdbc.queryForObject("SELECT id FROM interfaces WHERE name = ?", Long.class, name);
	}

	@Test
	void cacheService() throws Exception {
		assertEquals(204, rest("/cache/put/token/restkey/v1/", "").statusCode());
		assertEquals("v1", rest("/cache/get/token/restkey/", "").body());
		rest("/cache/remove/token/restkey/", "");
		assertEquals(204, rest("/cache/get/token/restkey/", "").statusCode());
		// A cache name with no settings hash in Redis makes the service fail with 500.
		assertEquals(500, rest("/cache/get/" + unique("undefined") + "/restkey/", "").statusCode());
	}

	@Test
	void interfaceService() throws Exception {
		String name = unique("rest");
		long id = insertInterface(name);
		insertInterface(unique("rest"));
		long total = jdbc.queryForObject("SELECT COUNT(*) FROM interfaces", Long.class);
		// Two rows were just inserted, so page 2 of one-row pages always holds exactly one row.
		JsonNode page = json("/interface/listInterfacePage", "{\"pageSize\":1,\"currentPage\":2}").get("result");
		assertEquals(2, page.get("pageNum").asInt());
		assertEquals(1, page.get("values").size());
		assertEquals(total, page.get("total").asLong());
		// An empty object leaves both paging fields null, and the service then answers one page
		// holding every row.
		page = json("/interface/listInterfacePage", "{}").get("result");
		assertEquals(1, page.get("pages").asInt());
		assertEquals(total, page.get("values").size());
		assertEquals(name, json("/interface/get/" + id + "/", "").get("name").asText());
		rest("/interface/update", "{\"id\":" + id + ",\"name\":\"" + name + "x\"}");
		assertEquals(name + "x", json("/interface/get/" + id + "/", "").get("name").asText());
		// The delete body is the bare id, not a JSON object.
		rest("/interface/delete", String.valueOf(id));
		assertEquals(204, rest("/interface/get/" + id + "/", "").statusCode());
	}

	@Test
	void userService() throws Exception {
		long interfaceId = insertInterface(unique("rest"));
		String appid = unique("app");
		rest("/user/insert", "{\"appid\":\"" + appid + "\",\"secret\":\"s1\",\"interfaces\":[{\"id\":" + interfaceId + "}]}");
		JsonNode user = json("/user/getByAppid/" + appid + "/", "");
		assertEquals(interfaceId, user.get("interfaces").get(0).get("id").asLong());
		long id = user.get("id").asLong();
		assertEquals(appid, json("/user/get/" + id + "/", "").get("appid").asText());
		JsonNode page = json("/user/listUserPage", "{\"pageSize\":1,\"currentPage\":1}").get("result");
		assertEquals(jdbc.queryForObject("SELECT COUNT(*) FROM users", Long.class), page.get("total").asLong());
		// An empty interfaces array in the update removes every link the user had.
		rest("/user/update", "{\"id\":" + id + ",\"appid\":\"" + appid + "\",\"secret\":\"s2\",\"interfaces\":[]}");
		user = json("/user/get/" + id + "/", "");
		assertEquals("s2", user.get("secret").asText());
		assertTrue(user.get("interfaces").isEmpty());
		rest("/user/delete", String.valueOf(id));
		assertEquals(204, rest("/user/get/" + id + "/", "").statusCode());
	}
}
