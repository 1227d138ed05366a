/*
 * Starts the Spring Boot program, scanning every package under com.yn.bbc.server for beans, and
 * gives three service beans to Jersey as JAX-RS resources so their annotated methods answer HTTP
 * calls.
 */
package com.yn.bbc.server.api;

import com.yn.bbc.server.api.api.CacheService;
import com.yn.bbc.server.api.api.InterfaceService;
import com.yn.bbc.server.api.api.UserService;

import org.glassfish.jersey.server.ResourceConfig;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * The scan root is the parent package, so beans under com.yn.bbc.server but outside this package
 * are picked up as well.
 */
@SpringBootApplication(scanBasePackages = "com.yn.bbc.server")
public class ApiApplication {

	public static void main(String[] args) {
		SpringApplication.run(ApiApplication.class, args);
	}

	// serves the Spring beans of the JAX-RS service interfaces under spring.jersey.application-path
	@Bean
	public ResourceConfig jerseyConfig(CacheService cacheService, UserService userService, InterfaceService interfaceService) {
		return new ResourceConfig().registerInstances(cacheService, userService, interfaceService);
	}
}
