package com.yn.bbc.server.api.api.entity;

public class UserInterface {
	private User user;
	private Interfaces interfaces;
	
	
	/**
	 * @return the user
	 */
	public User getUser() {
		return user;
	}
	/**
	 * @param user the user to set
	 */
	public void setUser(User user) {
		this.user = user;
	}
	/**
	 * @return the interfaces
	 */
	public Interfaces getInterfaces() {
		return interfaces;
	}
	/**
	 * @param interfaces the interfaces to set
	 */
	public void setInterfaces(Interfaces interfaces) {
		this.interfaces = interfaces;
	}
	
	
}
