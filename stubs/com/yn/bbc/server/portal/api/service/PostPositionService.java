/* Stand-in for the portal server's API, which belongs to another server that can't be had here. */
package com.yn.bbc.server.portal.api.service;

import com.yn.bbc.server.common.api.dto.request.QueryDTO;
import com.yn.bbc.server.common.api.dto.response.ResponseDTO;
import com.yn.bbc.server.common.api.dto.response.data.PageData;
import com.yn.bbc.server.portal.api.entity.PostPosition;

import java.util.List;

public interface PostPositionService {

    ResponseDTO<PageData<PostPosition>> list(QueryDTO queryDTO);

    ResponseDTO<List<PostPosition>> listStoreTemplate(Long storeId, Long templateId);

    ResponseDTO<PostPosition> get(Long id);

    void save(PostPosition postPosition);
}
