/* Stand-in for the portal server's API, which belongs to another server that can't be had here. */
package com.yn.bbc.server.portal.api.service;

import com.yn.bbc.server.common.api.dto.request.QueryDTO;
import com.yn.bbc.server.common.api.dto.response.ResponseDTO;
import com.yn.bbc.server.common.api.dto.response.data.PageData;
import com.yn.bbc.server.portal.api.entity.AdPosition;

import java.util.List;

public interface AdPositionService {

    ResponseDTO<PageData<AdPosition>> list(QueryDTO queryDTO);

    ResponseDTO<List<AdPosition>> listStoreTemplate(Long storeId, Long templateId);

    ResponseDTO<AdPosition> get(Long id);

    void save(AdPosition adPosition);

    void update(AdPosition adPosition);

    void remove(Long id);
}
