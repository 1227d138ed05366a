/* Stand-in for the portal server's API, which belongs to another server that can't be had here. */
package com.yn.bbc.server.portal.api.service;

import com.yn.bbc.server.common.api.dto.request.QueryDTO;
import com.yn.bbc.server.common.api.dto.response.ResponseDTO;
import com.yn.bbc.server.common.api.dto.response.data.PageData;
import com.yn.bbc.server.portal.api.entity.Navigation;

import java.util.List;

public interface NavigationService {

    ResponseDTO<PageData<Navigation>> list(QueryDTO queryDTO);

    ResponseDTO<List<Navigation>> listStoreTemplate(Long storeId, Long templateId);

    ResponseDTO<Navigation> get(Long id);

    void save(Navigation navigation);

    void update(Navigation navigation);

    void remove(Long id);
}
