/* Stand-in for the portal server's API, which belongs to another server that can't be had here:
 * one in-memory store shared by all its services, each created by Spring under the name the controllers ask for. */
package com.yn.bbc.server.portal.service;

import com.yn.bbc.server.common.api.dto.request.QueryDTO;
import com.yn.bbc.server.common.api.dto.response.ResponseDTO;
import com.yn.bbc.server.common.api.dto.response.data.PageData;
import com.yn.bbc.server.portal.api.entity.*;
import com.yn.bbc.server.portal.api.enums.TemplateType;
import com.yn.bbc.server.portal.api.service.*;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

public class MemoryService<T extends PortalEntity> {

    protected final Map<Long, T> rows = new LinkedHashMap<>();

    private long lastId;

    public synchronized void save(T entity) {
        entity.setId(++lastId);
        rows.put(entity.getId(), entity);
    }

    public synchronized ResponseDTO<T> get(Long id) {
        return new ResponseDTO<>(rows.get(id));
    }

    public synchronized void update(T entity) {
        rows.replace(entity.getId(), entity);
    }

    public synchronized void remove(Long id) {
        rows.remove(id);
    }

    public synchronized ResponseDTO<PageData<T>> list(QueryDTO queryDTO) {
        return new ResponseDTO<>(new PageData<>(rows.values().stream()
                .skip((long) (queryDTO.getPageNum() - 1) * queryDTO.getPageSize())
                .limit(queryDTO.getPageSize()).collect(Collectors.toList())));
    }

    public synchronized ResponseDTO<List<T>> listStoreTemplate(Long storeId, Long templateId) {
        return new ResponseDTO<>(rows.values().stream().filter(e -> Objects.equals(storeId, e.getStoreId())
                && Objects.equals(templateId, e.getTemplateId())).collect(Collectors.toList()));
    }

    @Service("adService")
    public static class Ads extends MemoryService<Ad> implements AdService {
    }

    @Service("adPositionService")
    public static class AdPositions extends MemoryService<AdPosition> implements AdPositionService {
    }

    @Service("navigationService")
    public static class Navigations extends MemoryService<Navigation> implements NavigationService {
    }

    @Service("postPositionService")
    public static class PostPositions extends MemoryService<PostPosition> implements PostPositionService {
    }

    @Service("postProductService")
    public static class PostProducts extends MemoryService<PostProduct> implements PostProductService {
    }

    @Service("templateService")
    public static class Templates extends MemoryService<Template> implements TemplateService {
    }

    @Service("storeTemplateService")
    public static class StoreTemplates extends MemoryService<StoreTemplate> implements StoreTemplateService {
        @Override
        public synchronized ResponseDTO<Long> storeTemplateType(Long storeId, TemplateType templateType) {
            return new ResponseDTO<>(rows.values().stream().filter(e -> Objects.equals(storeId, e.getStoreId())
                    && e.getTemplateType() == templateType).map(StoreTemplate::getTemplateId).findFirst().orElse(null));
        }
    }

    @Service("staticService")
    public static class Statics implements StaticService {
    }
}
