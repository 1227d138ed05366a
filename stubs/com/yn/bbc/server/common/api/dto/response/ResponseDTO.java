/* Stand-in for the portal server's API, which belongs to another server that can't be had here. */
package com.yn.bbc.server.common.api.dto.response;

public class ResponseDTO<T> {
    private final T data;

    public ResponseDTO(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
