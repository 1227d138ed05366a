/*
 * Sends one form-encoded POST through HttpURLConnection and reads the whole reply back as UTF-8
 * text.
 */
package com.yn.bbc.server.api.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HTTPUtil {

	// POSTs the form-encoded params to url and returns the response body
	public static String sendCode(String url, String params) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
			try (OutputStream out = conn.getOutputStream()) {
				// params is written as-is, so it must already be URL-encoded.
				out.write(params.getBytes(StandardCharsets.UTF_8));
			}
			// getInputStream throws IOException for error statuses, so only successful replies
			// return a body and the exception reaches the caller.
			try (InputStream in = conn.getInputStream()) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} finally {
			// Runs in finally, so the connection is dropped whether the call returned or threw.
			conn.disconnect();
		}
	}
}
