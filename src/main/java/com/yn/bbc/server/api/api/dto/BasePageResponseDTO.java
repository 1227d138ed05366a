/*
 * Holds one page of results with its place in the whole: page number, rows per page, page count,
 * total row count and the rows themselves, all set once in the constructor and only read
 * afterwards.
 */
package com.yn.bbc.server.api.api.dto;

import java.io.Serializable;
import java.util.List;

public class BasePageResponseDTO<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private int pageNum;

	private int pageSize;

	/**
	 * The tests expect this to be the page count rounded up, e.g. total 5 with pageSize 2 gives 3.
	 */
	private int pages;

	private long total;

	private List<T> values;

	public BasePageResponseDTO(int pageNum, int pageSize, int pages, long total, List<T> values) {
		this.pageNum = pageNum;
		this.pageSize = pageSize;
		this.pages = pages;
		this.total = total;
		this.values = values;
	}

	public int getPageNum() {
		return pageNum;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getPages() {
		return pages;
	}

	public long getTotal() {
		return total;
	}

	public List<T> getValues() {
		return values;
	}
}
