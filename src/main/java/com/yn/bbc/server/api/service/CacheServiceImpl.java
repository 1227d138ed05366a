/*
 * Exposes named string caches as a Spring service by passing each get, put, remove and clear call
 * straight to the static JedisManager helpers.
 */
package com.yn.bbc.server.api.service;

import com.yn.bbc.server.api.api.CacheService;
import com.yn.bbc.server.api.utils.JedisManager;

import org.springframework.stereotype.Service;

@Service("cacheService")
public class CacheServiceImpl implements CacheService {
	
	@Override
	public String get(String cacheName, String key) {
		System.out.println(cacheName);
		// Throws a RuntimeException when Redis holds no settings hash named cacheName; otherwise
		// it returns the string stored under cacheName:key.
		return JedisManager.getValue(cacheName, key);
	}
	
	@Override
	public void put(String cacheName, String key, String value) {
		JedisManager.setValue(cacheName, key, value);
	}
	
	@Override
	public void remove(String cacheName, String key) {
		JedisManager.delkeyFromCache(cacheName, key);
	}
	
	@Override
	public void clear() {
		JedisManager.clear();
	}
}
