/*
 * Builds the mobile home page for store 1. It resolves the store's mobileIndex template id, loads
 * post positions, ads and navigations for that template into the model, and renders portal/index.
 * On every request it also writes the post positions, as their toString text, into cache "feiqi"
 * under key "postPositions".
 */
package com.yn.bbc.server.api.controller;

import com.yn.bbc.server.api.api.CacheService;
import com.yn.bbc.server.portal.api.entity.Navigation;
import com.yn.bbc.server.portal.api.entity.PostPosition;
import com.yn.bbc.server.portal.api.enums.TemplateType;
import com.yn.bbc.server.portal.api.service.AdService;
import com.yn.bbc.server.portal.api.service.NavigationService;
import com.yn.bbc.server.portal.api.service.PostPositionService;
import com.yn.bbc.server.portal.api.service.StaticService;
import com.yn.bbc.server.portal.api.service.StoreTemplateService;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller("IndexController")
@RequestMapping("/mobile")
public class IndexController {
    @Resource(name = "staticService")
    private StaticService staticService;

    @Resource(name = "adService")
    private AdService adService;

    @Resource(name = "postPositionService")
    private PostPositionService postPositionService;

    @Resource(name = "navigationService")
    private NavigationService navigationService;

    @Resource(name = "storeTemplateService")
    private StoreTemplateService storeTemplateService;

    @Resource(name = "cacheService")
    private CacheService cacheService;

    @RequestMapping(value = "/index1", method = RequestMethod.GET)
    public String index(Model model, HttpServletRequest request, HttpServletResponse response, HttpSession session) {
        
        // Must run first, because every later lookup is keyed by store 1 and this template id.
        Long templateId = storeTemplateService.storeTemplateType(1L, TemplateType.mobileIndex).getData();

        List<PostPosition> postPositions = postPositionService.listStoreTemplate(1L, templateId).getData();

        List<Navigation> navigations = navigationService.listStoreTemplate(1L, templateId).getData();
        model.addAttribute("postPositions", postPositions);
        model.addAttribute("ads", adService.listStoreTemplate(1L, templateId).getData());
        model.addAttribute("navigations", navigations);
        // Overwrites the previous entry on each call; postPositions must be non-null here or
        // toString throws.
        cacheService.put("feiqi", "postPositions", postPositions.toString());
        return "portal/index";
    }

    @RequestMapping(value = "/portal1", method = RequestMethod.GET)
    public String portal() {
        // Returns the view name "portal" with no model data.
        return "portal";
    }
}
