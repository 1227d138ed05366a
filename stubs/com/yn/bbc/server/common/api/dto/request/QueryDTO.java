/* Stand-in for the portal server's API, which belongs to another server that can't be had here. */
package com.yn.bbc.server.common.api.dto.request;

public class QueryDTO {
    private int pageNum;
    private int pageSize;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
