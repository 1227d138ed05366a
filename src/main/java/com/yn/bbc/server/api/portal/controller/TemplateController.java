/*
 * Manages templates under /template. The list and id endpoints return data as the response body.
 * Save, update and delete pass the request-bound Template to TemplateService and return view names
 * under template/. Save alone fixes the platform, type and creation time. Update sends the object
 * exactly as bound.
 */
package com.yn.bbc.server.api.portal.controller;

import com.yn.bbc.server.common.api.dto.request.QueryDTO;
import com.yn.bbc.server.portal.api.entity.Template;
import com.yn.bbc.server.portal.api.enums.TemplatePlatform;
import com.yn.bbc.server.portal.api.enums.TemplateType;
import com.yn.bbc.server.portal.api.service.TemplateService;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/template")
public class TemplateController {

    @Resource(name = "templateService")
    private TemplateService templateService;

    @RequestMapping("/list")
    @ResponseBody
    List<Template> findTemplate(ModelMap model) {
        // The query is always the first page of five templates, regardless of the request.
        QueryDTO queryDTO = new QueryDTO();
        queryDTO.setPageNum(1);
        queryDTO.setPageSize(5);
        return templateService.list(queryDTO).getData().getValues();
    }

    @RequestMapping("/id")
    @ResponseBody
    Template findById() {
        // Returns the template for the fixed argument 1L, unwrapped with getData.
        return templateService.get(1L).getData();
    }

    @RequestMapping("/add")
    String addTemplate() {
        return "template/add";
    }

    @RequestMapping("/save")
    String saveTemplate(Template template) {
        // The platform is set to mobile, the type to mobileIndex and the creation time to now, so
        // the form cannot choose these values.
        template.setTemplatePlatform(TemplatePlatform.mobile);
        template.setTemplateType(TemplateType.mobileIndex);
        template.setCreateTime(new Date());
        System.out.println(1111);
        templateService.save(template);
        return "template/save";
    }

    @RequestMapping("/update")
    String updateTemplate(Template template, HttpServletRequest request, ModelMap model) {
        // Unlike save, nothing is filled in here, so the bound Template goes to update exactly as
        // the request supplied it.
        templateService.update(template);
        return "template/save";
    }

    @RequestMapping("/delete")
    String deleteTemplate(Template template) {
        // Only the id of the bound Template is passed to remove.
        templateService.remove(template.getId());
        System.out.println("last");
        return "template/save";
    }
}
