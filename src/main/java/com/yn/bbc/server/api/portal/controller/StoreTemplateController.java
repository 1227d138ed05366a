/*
 * Manages store templates under /store. The id and id1 endpoints return data as the response body.
 * Save forces the template type to mobileIndex and stamps a creation time before handing the bound
 * StoreTemplate to StoreTemplateService. Add and save return view names under storeTemplate/.
 */
package com.yn.bbc.server.api.portal.controller;

import com.yn.bbc.server.portal.api.entity.StoreTemplate;
import com.yn.bbc.server.portal.api.enums.TemplateType;
import com.yn.bbc.server.portal.api.service.StoreTemplateService;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/store")
public class StoreTemplateController {

    @Resource(name = "storeTemplateService")
    private StoreTemplateService storeTemplateService;

    @RequestMapping("/id")
    @ResponseBody
    Long findTemplateId() {
        // Looks up the mobileIndex template id for the fixed first argument 2L, while
        // IndexController asks with 1L.
        return storeTemplateService.storeTemplateType(2L, TemplateType.mobileIndex).getData();
    }

    @RequestMapping("/id1")
    @ResponseBody
    StoreTemplate findById() {
        // Returns the record fetched for the fixed argument 1L.
        return storeTemplateService.get(1L).getData();
    }

    @RequestMapping("/add")
    String addStoreTemplate() {
        return "storeTemplate/add";
    }

    @RequestMapping("/save")
    String saveStoreTemplate(StoreTemplate storeTemplate) {
        // The type is forced to mobileIndex, so every record saved here is one that
        // IndexController's mobileIndex lookup can find.
        storeTemplate.setCreateTime(new Date());
        storeTemplate.setTemplateType(TemplateType.mobileIndex);
        System.out.println("storeid" + storeTemplate.getStoreId());
        System.out.println("temid" + storeTemplate.getTemplateId());
        storeTemplateService.save(storeTemplate);
        return "storeTemplate/save";
    }
}
