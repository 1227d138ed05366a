/*
 * Acts as a Spring MVC gate that either lets the handler run or answers the request itself with a
 * JSON error.
 */
package com.yn.bbc.server.api.interceptor;

import com.yn.bbc.server.api.utils.JedisManager;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.HandlerInterceptor;

public class ApiInterceptor implements HandlerInterceptor {

	// lets a request through only when its access_token is a key of the "token" cache
	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
		String token = request.getParameter("access_token");
		// The null check comes first, so the cache is never asked about a missing token.
		if (null != token && null != JedisManager.getValue("token", token)) {
			return true;
		}
		// The status is not set here and keeps its default; the 401 travels only in the body's
		// code field, and returning false keeps the handler from running.
		response.setContentType("application/json;charset=UTF-8");
		response.getWriter().write("{\"code\":\"401\", \"message\":\"access_token无效或已过期\"}");
		return false;
	}
}
