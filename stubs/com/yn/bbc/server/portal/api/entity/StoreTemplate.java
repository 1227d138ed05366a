/* Stand-in for the portal server's API, which belongs to another server that can't be had here. */
package com.yn.bbc.server.portal.api.entity;

import com.yn.bbc.server.portal.api.enums.TemplateType;

public class StoreTemplate extends PortalEntity {
    private TemplateType templateType;

    public TemplateType getTemplateType() {
        return templateType;
    }

    public void setTemplateType(TemplateType templateType) {
        this.templateType = templateType;
    }
}
