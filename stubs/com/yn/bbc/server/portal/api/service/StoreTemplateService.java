/* Stand-in for the portal server's API, which belongs to another server that can't be had here. */
package com.yn.bbc.server.portal.api.service;

import com.yn.bbc.server.common.api.dto.response.ResponseDTO;
import com.yn.bbc.server.portal.api.entity.StoreTemplate;
import com.yn.bbc.server.portal.api.enums.TemplateType;

public interface StoreTemplateService {

    ResponseDTO<Long> storeTemplateType(Long storeId, TemplateType templateType);

    ResponseDTO<StoreTemplate> get(Long id);

    void save(StoreTemplate storeTemplate);
}
