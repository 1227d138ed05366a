package com.yn.bbc.server.api;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yn.bbc.server.api.utils.JedisManager;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse;
import java.net.http.HttpResponse.BodyHandlers;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.jdbc.core.JdbcTemplate;

import redis.clients.jedis.Jedis;

/** The whole program, started on a random port against MariaDB and Redis, and called over HTTP. */
@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
public abstract class ProgramTest {

	private static final HttpClient HTTP = HttpClient.newHttpClient();

	protected static final ObjectMapper JSON = new ObjectMapper();

	@LocalServerPort
	protected int port;

	@Autowired
	protected JdbcTemplate jdbc;

	/** A name no earlier run has used: the database keeps rows between runs. */
	protected static String unique(String prefix) {
		return prefix + UUID.randomUUID().toString().substring(0, 8);
	}

	/** GET when form is null, else POST of the form-encoded form. */
	protected HttpResponse<String> call(String path, String form) throws Exception {
		HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path));
		if (form != null) {
			request.header("Content-Type", "application/x-www-form-urlencoded").POST(BodyPublishers.ofString(form));
		}
		return HTTP.send(request.build(), BodyHandlers.ofString());
	}

	protected JsonNode json(String path) throws Exception {
		return JSON.readTree(call(path, null).body());
	}

	/** GET with a JSON body, as the JAX-RS services take it. */
	protected HttpResponse<String> rest(String path, String json) throws Exception {
		return HTTP.send(HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/rest" + path))
				.header("Content-Type", "application/json").method("GET", BodyPublishers.ofString(json)).build(),
				BodyHandlers.ofString());
	}

	/** Defines a cache as an operator does: a Redis hash of its settings. */
	protected static void defineCache(String name, int time, int random) {
		try (Jedis jedis = jedis()) {
			jedis.hset(name, Map.of("time", String.valueOf(time), "random", String.valueOf(random)));
		}
	}

	protected static Jedis jedis() {
		return JedisManager.getJedis();
	}
}
