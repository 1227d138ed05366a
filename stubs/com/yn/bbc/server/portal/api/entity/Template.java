/* Stand-in for the portal server's API, which belongs to another server that can't be had here. */
package com.yn.bbc.server.portal.api.entity;

import com.yn.bbc.server.portal.api.enums.TemplatePlatform;
import com.yn.bbc.server.portal.api.enums.TemplateType;

public class Template extends PortalEntity {
    private TemplatePlatform templatePlatform;
    private TemplateType templateType;

    public TemplatePlatform getTemplatePlatform() {
        return templatePlatform;
    }

    public void setTemplatePlatform(TemplatePlatform templatePlatform) {
        this.templatePlatform = templatePlatform;
    }

    public TemplateType getTemplateType() {
        return templateType;
    }

    public void setTemplateType(TemplateType templateType) {
        this.templateType = templateType;
    }
}
