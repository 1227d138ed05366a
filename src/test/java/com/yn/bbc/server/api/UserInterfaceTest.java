/*
 * Exercises the interface and user admin pages over HTTP and checks the rows they leave in the
 * interfaces, users and user_interfaces tables through JDBC. Saving a user stores one
 * user_interfaces link per ticked checkInterface value, updating replaces those links, and
 * deleting either side removes them. Lists give the first five rows by id, and the service beans
 * are also called directly to check the paging arithmetic.
 */
package com.yn.bbc.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.yn.bbc.server.api.api.InterfaceService;
import com.yn.bbc.server.api.api.UserService;
import com.yn.bbc.server.api.api.dto.BasePageRequestDTO;
import com.yn.bbc.server.api.api.dto.BasePageResponseDTO;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class UserInterfaceTest extends ProgramTest {

	/**
	 * Injected from the running context so paging can be checked without going through HTTP.
	 */
	@Autowired
	private UserService userService;

	@Autowired
	private InterfaceService interfaceService;

	/** Saves an interface through /interface/save and returns its id. */
	Long saveInterface(String name) throws Exception {
		assertEquals(200, call("/interface/save", "name=" + name).statusCode());
		// The id is read back by the unique name, as only the status of the save is checked.
		return jdbc.queryForObject("SELECT id FROM interfaces WHERE name = ?", Long.class, name);
	}

	/** Saves a user through /user/save, ticking the given interfaces, and returns its row. */
	Map<String, Object> saveUser(String appid, Long... interfaceIds) throws Exception {
		StringBuilder form = new StringBuilder("appid=" + appid + "&secret=s1");
		for (Long id : interfaceIds) {
			// Each ticked interface becomes one repeated field, e.g. ids 7 and 9 give
			// &checkInterface=7&checkInterface=9.
			form.append("&checkInterface=").append(id);
		}
		assertEquals(200, call("/user/save", form.toString()).statusCode());
		return jdbc.queryForMap("SELECT * FROM users WHERE appid = ?", appid);
	}

	List<Long> links(Object userId) {
		// Sorted by interface_id so the result compares equal whatever order the links were
		// inserted in.
		return jdbc.queryForList("SELECT interface_id FROM user_interfaces WHERE user_id = ? ORDER BY interface_id", Long.class, userId);
	}

	@Test
	void interfaceAddShowsFormAndSaveStoresWithCreateTime() throws Exception {
		assertTrue(call("/interface/add", null).body().contains("action=\"/interface/save\""));
		Long id = saveInterface(unique("if"));
		assertNotNull(jdbc.queryForObject("SELECT create_time FROM interfaces WHERE id = ?", Object.class, id));
	}

	@Test
	void interfaceListGivesFirstFiveRows() throws Exception {
		for (int i = 0; i < 6; i++) {
			saveInterface(unique("if"));
		}
		// The lowest five ids in the whole table, since earlier runs leave rows; the page must
		// give exactly these, in this order.
		List<Long> ids = jdbc.queryForList("SELECT id FROM interfaces ORDER BY id LIMIT 5", Long.class);
		JsonNode list = json("/interface/list");
		// findValues collects every id field in the JSON tree, converted to a List of Long so it
		// compares with the JDBC list.
		assertEquals(ids, JSON.convertValue(list.findValues("id"), JSON.getTypeFactory().constructCollectionType(List.class, Long.class)));
	}

	@Test
	void interfaceUpdateStoresPostedFieldsIntoThePostedId() throws Exception {
		Long id = saveInterface(unique("if"));
		String name = unique("renamed");
		call("/interface/update", "id=" + id + "&name=" + name);
		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM interfaces WHERE id = ?", id);
		assertEquals(name, row.get("name"));
		assertNotNull(row.get("modify_time"));
	}

	@Test
	void interfaceDeleteRemovesThePostedIdAndItsLinks() throws Exception {
		Long id = saveInterface(unique("if"));
		Map<String, Object> user = saveUser(unique("app"), id);
		call("/interface/delete", "id=" + id);
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM interfaces WHERE id = ?", Integer.class, id));
		// Deleting the interface also removes its user_interfaces rows, leaving the user with no
		// links.
		assertTrue(links(user.get("id")).isEmpty());
	}

	@Test
	void userAddShowsInterfacesAsCheckboxes() throws Exception {
		saveInterface(unique("if"));
		// The smallest interface id is expected among the checkbox values on the add page.
		Long first = jdbc.queryForObject("SELECT MIN(id) FROM interfaces", Long.class);
		String page = call("/user/add", null).body();
		assertTrue(page.contains("name=\"checkInterface\" value=\"" + first + "\""), page);
		assertTrue(page.contains("action=\"/user/save\""));
	}

	@Test
	void userSaveStoresUserAndOneLinkPerTickedInterface() throws Exception {
		Long a = saveInterface(unique("if"));
		Long b = saveInterface(unique("if"));
		Map<String, Object> user = saveUser(unique("app"), a, b);
		assertEquals(List.of(a, b), links(user.get("id")));
		assertNotNull(user.get("create_time"));
		// none ticked: the user is stored with no interface
		assertTrue(links(saveUser(unique("app")).get("id")).isEmpty());
	}

	@Test
	void userListGivesFirstFiveUsersWithTheirInterfaces() throws Exception {
		Long a = saveInterface(unique("if"));
		for (int i = 0; i < 6; i++) {
			saveUser(unique("app"), a);
		}
		JsonNode list = json("/user/list");
		assertEquals(5, list.size());
		for (JsonNode user : list) {
			// Each listed user's interfaces must match its link count in the table.
			assertEquals(links(user.get("id").asLong()).size(), user.get("interfaces").size());
		}
		// The list starts at the lowest user id.
		assertEquals(jdbc.queryForObject("SELECT MIN(id) FROM users", Long.class), list.get(0).get("id").asLong());
	}

	@Test
	void userUpdateReplacesSecretAndLinksAndKeepsCreateTime() throws Exception {
		Long a = saveInterface(unique("if"));
		Long b = saveInterface(unique("if"));
		String appid = unique("app");
		Map<String, Object> before = saveUser(appid, a);
		// The user is found by appid, as no id is posted.
		call("/user/update", "appid=" + appid + "&secret=s2&checkInterface=" + b);
		Map<String, Object> after = jdbc.queryForMap("SELECT * FROM users WHERE appid = ?", appid);
		assertEquals("s2", after.get("secret"));
		// create_time must survive the update while modify_time gets set.
		assertEquals(before.get("create_time"), after.get("create_time"));
		assertNotNull(after.get("modify_time"));
		// The link to a is gone and only b remains.
		assertEquals(List.of(b), links(before.get("id")));
	}

	@Test
	void userDeleteRemovesUserAndLinks() throws Exception {
		String appid = unique("app");
		Map<String, Object> user = saveUser(appid, saveInterface(unique("if")));
		// Delete also finds the user by appid.
		call("/user/delete", "appid=" + appid);
		assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM users WHERE appid = ?", Integer.class, appid));
		assertTrue(links(user.get("id")).isEmpty());
	}

	@Test
	void pagingTakesBothPageFieldsOrGivesOnePageOfEveryRow() throws Exception {
		saveUser(unique("app"), saveInterface(unique("if")));
		saveUser(unique("app"));
		BasePageRequestDTO paged = new BasePageRequestDTO();
		paged.setPageSize(2);
		paged.setCurrentPage(1);
		BasePageRequestDTO sizeOnly = new BasePageRequestDTO();
		sizeOnly.setPageSize(2);
		// paged asks for page 1 of size 2; sizeOnly leaves currentPage null.
		List<BasePageResponseDTO<?>> pages = List.of(userService.listUserPage(paged).getResult(),
				interfaceService.listInterfacePage(paged).getResult());
		List<BasePageResponseDTO<?>> whole = List.of(userService.listUserPage(sizeOnly).getResult(),
				interfaceService.listInterfacePage(sizeOnly).getResult());
		for (int i = 0; i < 2; i++) {
			// i 0 checks users and i 1 interfaces, matching the order of both lists.
			long total = jdbc.queryForObject("SELECT COUNT(*) FROM " + (i == 0 ? "users" : "interfaces"), Long.class);
			BasePageResponseDTO<?> page = pages.get(i);
			// (total + 1) / 2 is the page count rounded up for size 2, e.g. total 5 gives 3 pages.
			assertEquals(List.of(1, 2, (int) ((total + 1) / 2), total, 2),
					List.of(page.getPageNum(), page.getPageSize(), page.getPages(), page.getTotal(), page.getValues().size()));
			page = whole.get(i);
			// Without currentPage the page size becomes the total, giving one page of every row,
			// e.g. total 7 gives pageSize 7 and 1 page.
			assertEquals(List.of(1, (int) total, 1, total, (int) total),
					List.of(page.getPageNum(), page.getPageSize(), page.getPages(), page.getTotal(), page.getValues().size()));
		}
	}
}
