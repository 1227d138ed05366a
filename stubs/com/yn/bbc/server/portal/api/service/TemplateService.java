/* Stand-in for the portal server's API, which belongs to another server that can't be had here. */
package com.yn.bbc.server.portal.api.service;

import com.yn.bbc.server.common.api.dto.request.QueryDTO;
import com.yn.bbc.server.common.api.dto.response.ResponseDTO;
import com.yn.bbc.server.common.api.dto.response.data.PageData;
import com.yn.bbc.server.portal.api.entity.Template;

public interface TemplateService {

    ResponseDTO<PageData<Template>> list(QueryDTO queryDTO);

    ResponseDTO<Template> get(Long id);

    void save(Template template);

    void update(Template template);

    void remove(Long id);
}
