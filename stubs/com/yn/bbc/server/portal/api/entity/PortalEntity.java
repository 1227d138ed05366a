/* Stand-in for the portal server's API, which belongs to another server that can't be had here. */
package com.yn.bbc.server.portal.api.entity;

import java.util.Date;

/** The fields that every portal entity's form posts and its lists filter on. */
public class PortalEntity {
    private Long id;
    private String name;
    private Long storeId;
    private Long templateId;
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
