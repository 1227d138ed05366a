/* Stand-in for the portal server's API, which belongs to another server that can't be had here. */
package com.yn.bbc.server.common.api.dto.response.data;

import java.util.List;

public class PageData<T> {
    private final List<T> values;

    public PageData(List<T> values) {
        this.values = values;
    }

    public List<T> getValues() {
        return values;
    }
}
