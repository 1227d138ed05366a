/* Stand-in for the portal server's API, which belongs to another server that can't be had here. */
package com.yn.bbc.server.portal.api.entity;

import com.yn.bbc.server.portal.api.enums.AdType;

public class Ad extends PortalEntity {
    private AdType adType;

    public AdType getAdType() {
        return adType;
    }

    public void setAdType(AdType adType) {
        this.adType = adType;
    }
}
