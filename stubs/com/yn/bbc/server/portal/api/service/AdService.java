/* Stand-in for the portal server's API, which belongs to another server that can't be had here. */
package com.yn.bbc.server.portal.api.service;

import com.yn.bbc.server.common.api.dto.request.QueryDTO;
import com.yn.bbc.server.common.api.dto.response.ResponseDTO;
import com.yn.bbc.server.common.api.dto.response.data.PageData;
import com.yn.bbc.server.portal.api.entity.Ad;

import java.util.List;

public interface AdService {

    ResponseDTO<PageData<Ad>> list(QueryDTO queryDTO);

    ResponseDTO<List<Ad>> listStoreTemplate(Long storeId, Long templateId);

    void save(Ad ad);

    void update(Ad ad);

    void remove(Long id);
}
