/*
 * Drives the portal pages over HTTP: for each entity kind it opens the add form, saves rows
 * through it, reads lists, updates and deletes, and it checks that the mobile index pages show
 * store 1's template contents. Rows are posted with storeId 1 and templateId 1, the pair the list
 * and index pages are expected to show. The database keeps rows between runs, so names come from
 * unique and rows are found by name or id rather than by position, except where the second listed
 * row is picked for deletion.
 */
package com.yn.bbc.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.stream.StreamSupport;

import org.junit.jupiter.api.Test;

import redis.clients.jedis.Jedis;

class PortalTest extends ProgramTest {

	/**
	 * Returns the first element of rows whose field, read as text, equals value, or null when none
	 * does; a row lacking the field makes r.get(field) null and asText throws.
	 */
	static JsonNode row(JsonNode rows, String field, String value) {
		return StreamSupport.stream(rows.spliterator(), false).filter(r -> value.equals(r.get(field).asText())).findFirst().orElse(null);
	}

	/** Shows the add form, saves six rows of store 1 and template 1 through it and checks the first page; returns the saved row as readPath gives it. */
	JsonNode addSaveList(String path, String readPath) throws Exception {
		assertTrue(call(path + "/add", null).body().contains("action=\"" + path + "/save\""));
		String name = unique("n");
		// Six saves are more than one five-row page, so the list check below proves the list is
		// cut to five rather than showing every row.
		for (int i = 0; i < 6; i++) {
			assertEquals(200, call(path + "/save", "name=" + name + "&storeId=1&templateId=1").statusCode());
		}
		JsonNode list = json(path + "/list");
		assertEquals(5, list.size());
		// The name is unique to this run, so the row found is the one just saved, whatever older
		// rows exist.
		JsonNode saved = row(json(readPath), "name", name);
		assertFalse(saved.get("createTime").isNull());
		return saved;
	}

	/** Updates a row by id, then deletes the second listed row by its id. */
	void updateDelete(String path, JsonNode saved, String listPath) throws Exception {
		String name = unique("u");
		call(path + "/update", "id=" + saved.get("id") + "&name=" + name + "&storeId=1&templateId=1");
		assertNotNull(row(json(listPath), "name", name));
		// Index 1 takes the second listed row, which need not be the row just updated.
		String id = json(listPath).get(1).get("id").asText();
		call(path + "/delete", "id=" + id);
		assertNull(row(json(listPath), "id", id));
	}

	@Test
	void adPages() throws Exception {
		JsonNode saved = addSaveList("/ad", "/ad/id");
		assertEquals("image", saved.get("adType").asText());
		updateDelete("/ad", saved, "/ad/id");
	}

	@Test
	void adPositionPages() throws Exception {
		updateDelete("/adPosition", addSaveList("/adPosition", "/adPosition/id"), "/adPosition/id");
	}

	@Test
	void navigationPages() throws Exception {
		updateDelete("/navigation", addSaveList("/navigation", "/navigation/id"), "/navigation/id");
	}

	@Test
	void templatePages() throws Exception {
		JsonNode saved = addSaveList("/template", "/template/list");
		assertEquals("mobile", saved.get("templatePlatform").asText());
		assertEquals("mobileIndex", saved.get("templateType").asText());
		assertEquals(1, json("/template/id").get("id").asInt());
		updateDelete("/template", saved, "/template/list");
	}

	@Test
	void postPositionPages() throws Exception {
		addSaveList("/postPosition", "/postPosition/id");
		assertEquals(1, json("/postPosition/id1").get("id").asInt());
	}

	@Test
	void postProductPages() throws Exception {
		addSaveList("/postProduct", "/postProduct/id");
	}

	@Test
	void storeTemplatePages() throws Exception {
		assertTrue(call("/store/add", null).body().contains("action=\"/store/save\""));
		assertEquals(200, call("/store/save", "storeId=2&templateId=22").statusCode());
		// Expects the bare template id 22 just posted, as plain text rather than JSON.
		assertEquals("22", call("/store/id", null).body());
		JsonNode first = json("/store/id1");
		assertEquals(1, first.get("id").asInt());
		assertEquals("mobileIndex", first.get("templateType").asText());
	}

	/** Saves store 1's mobileIndex template 1 with an ad, a post position and a navigation; returns their names. */
	String[] storeOnePortal() throws Exception {
		// Store 1 is pointed at template 1 so the index page renders the rows saved next under
		// that pair.
		call("/store/save", "storeId=1&templateId=1");
		String[] names = { unique("ad"), unique("pos"), unique("nav") };
		call("/ad/save", "name=" + names[0] + "&storeId=1&templateId=1");
		call("/postPosition/save", "name=" + names[1] + "&storeId=1&templateId=1");
		call("/navigation/save", "name=" + names[2] + "&storeId=1&templateId=1");
		return names;
	}

	@Test
	void mobileIndexShowsStoreOnesTemplate() throws Exception {
		String[] names = storeOnePortal();
		String page = call("/mobile/index", null).body();
		for (String name : names) {
			assertTrue(page.contains(name), name);
		}
	}

	@Test
	void mobileIndex1AlsoCachesThePostPositions() throws Exception {
		String[] names = storeOnePortal();
		try (Jedis jedis = jedis()) {
			// Removing the feiqi settings hash makes the page fail with 500, showing it needs that
			// cache defined before it can cache post positions.
			jedis.del("feiqi");
			assertEquals(500, call("/mobile/index1", null).statusCode());
			defineCache("feiqi", 600, 60);
			assertTrue(call("/mobile/index1", null).body().contains(names[1]));
			// The post positions are cached under feiqi:postPositions as a JSON array.
			assertTrue(jedis.get("feiqi:postPositions").startsWith("["));
		}
	}

	@Test
	void portalPages() throws Exception {
		assertTrue(call("/mobile/portal", null).body().contains("Portal"));
		assertTrue(call("/mobile/portal1", null).body().contains("Portal"));
	}
}
