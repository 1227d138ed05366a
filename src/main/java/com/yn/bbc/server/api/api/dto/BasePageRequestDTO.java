/*
 * Carries the paging choice of a list request, rows per page and which page, both boxed so a
 * caller can leave either unset as null.
 */
package com.yn.bbc.server.api.api.dto;

import java.io.Serializable;

public class BasePageRequestDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer pageSize;

	private Integer currentPage;

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public Integer getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}
}
