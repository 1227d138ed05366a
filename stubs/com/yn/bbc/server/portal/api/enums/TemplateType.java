/* Stand-in for the portal server's API, which belongs to another server that can't be had here. */
package com.yn.bbc.server.portal.api.enums;

public enum TemplateType {
    mobileIndex
}
