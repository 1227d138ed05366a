/*
 * Manual endpoints for exercising CacheService. set stores "1234567" under four cache/key pairs.
 * get prints the "sample" and "sample1" entries of the cache named by the name parameter. del
 * removes one entry, and clear empties the cache.
 */
package com.yn.bbc.server.api.controller;

import com.yn.bbc.server.api.api.CacheService;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("test")
@RequestMapping("/test")
public class Test {

	@Resource(name = "cacheService")
	private CacheService cacheService;
	
	@RequestMapping("/set")
	public void set() throws Exception{
		cacheService.put("feiqi", "sample", "1234567");
		cacheService.put("sample", "sample", "1234567");
		// Cache "sample" is the only one given both keys, so only get?name=sample can print a
		// stored value for each line.
		cacheService.put("sample", "sample1", "1234567");
		cacheService.put("yn", "sample", "1234567");
	}
	
	@RequestMapping("/get")
	public void get(HttpServletRequest request){
		String name = request.getParameter("name");
		System.out.println(name+"sample"+cacheService.get(name, "sample"));
		System.out.println(name+"sample1"+cacheService.get(name, "sample1"));
	}
	
	@RequestMapping("/del")
	public void del(){
		System.out.println("del");
		cacheService.remove("sample", "sample");
	}
	
	@RequestMapping("/clear")
	public void clear(){
		cacheService.clear();
	}
	
}
