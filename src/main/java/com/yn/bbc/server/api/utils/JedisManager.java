/*
 * Runs simple named caches over a shared Redis pool. Each cache has a settings hash named after
 * it, holding "time" and "random", and its values live in string keys of the form cacheName:key.
 * Reads and writes require that hash, and writes take their expiry from it.
 */
package com.yn.bbc.server.api.utils;

import com.yn.bbc.server.api.listener.InitializingCache;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.exceptions.JedisException;

public class JedisManager {
    private static JedisPool jedisPool =InitializingCache.jedisPool ;
    
    // 返回Jedis 客户端
    public static synchronized Jedis getJedis() {
    	// Picks up the pool lazily if InitializingCache had not set it when this class loaded;
    	// returns null while it is still unset.
    	if(null == jedisPool)
    		jedisPool=InitializingCache.jedisPool;
        Jedis jedis = null;
        try {
            if (null != jedisPool) {
                jedis = jedisPool.getResource();
            }
            return jedis;
        } catch (JedisException e) {
            throw new RuntimeException(e.getMessage() + "cause" + e.getCause());
        }
    }
    
    // 获取缓存信息
    public static Map<String,String> getCache(String cacheName) {
    	Jedis jedis = getJedis();
		try {
			if(!jedis.exists(cacheName))
				throw new RuntimeException("Cache is not exist! CacheName:" + cacheName);
            return jedis.hgetAll(cacheName);
		} finally {
			jedis.close();
		}
    }
    
	public static String getValue(String cacheName,String key) {
		Jedis jedis = getJedis();
		try {
			getCache(cacheName);
			// getCache is called only so that it throws when the settings hash is missing; the
			// value itself is a plain string key.
			return jedis.get(cacheName+":"+key);
		} finally {
			jedis.close();
		}
	}

	// 设置值
    public static void setValue(String cacheName, String key,String value) {
		Jedis jedis = getJedis();
		try {
			Map<String, String> attribute = getCache(cacheName);
			jedis.set(cacheName+":"+key, value);
			String time = attribute.get("time");
			String random = attribute.get("random");
			Random r = new Random();
			// The expiry is time plus a random 0 to random-1 seconds, so with 14400 and 600 it
			// falls between 14400 and 14999; random must be positive for nextInt.
			int expireTime = Integer.valueOf(time)+ r.nextInt(Integer.valueOf(random)); 
			jedis.expire(cacheName+":"+key, expireTime);
		} finally {
			jedis.close();
		}
	}
	
	public static void delkeyFromCache(String cacheName, String key){
		Jedis jedis = getJedis();
		try {
			jedis.del(cacheName+":"+key);
		} finally {
			jedis.close();
		}
	}
	// 清除所有缓存
	public static void clear(){
		Jedis jedis = getJedis();
		try {
			jedis.flushAll();
			// flushAll deletes every key, settings hashes included, so the "token" hash is rebuilt
			// for later reads and writes.
			initCache();
		} finally {
			jedis.close();
		}
	}
	
	public static void initCache() {
		Jedis jedis = getJedis();
		try {
			String timeToLiveSeconds = "14400";
			String random = "600";
			Map<String,String> map=new HashMap<String, String>();
			map.put("time",timeToLiveSeconds);
			map.put("random",random);
			jedis.hmset("token",map);
		} finally {
			jedis.close();
		}
	}
}
