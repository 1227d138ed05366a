/*
 * JAX-RS contract for a string key/value cache split into named caches, with every operation
 * mapped to GET and its arguments carried as path segments. The controllers here inject it under
 * the bean name cacheService.
 */
package com.yn.bbc.server.api.api;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("/cache")
@Produces({ "application/json; charset=UTF-8", "text/xml; charset=UTF-8" })
public interface CacheService {

	
	@GET
	@Path("/get/{cacheName}/{key}/")
	public String get(@PathParam("cacheName") String cacheName,@PathParam("key") String key);


	
	// The value is a single path segment, so it must not contain a raw '/' or the template will
	// not match.
	@GET
	@Path("/put/{cacheName}/{key}/{value}/")
	public void put(@PathParam("cacheName") String cacheName, @PathParam("key") String key, @PathParam("value") String value);


	
	@GET
	@Path("/remove/{cacheName}/{key}/")
	public void remove(@PathParam("cacheName") String cacheName, @PathParam("key") String key);


	
	// Takes no cache name, unlike get, put and remove.
	@GET
	@Path("/clear")
	public void clear();


}
