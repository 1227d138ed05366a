/*
 * Models one named interface row with its id and the times it was created and last modified, as
 * plain mutable properties that the user entity groups in a set.
 */
package com.yn.bbc.server.api.api.entity;

import java.util.Date;

public class Interfaces {
	private Long id;
	private String name;
	private Date createTime;
	private Date modifyTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}
}
