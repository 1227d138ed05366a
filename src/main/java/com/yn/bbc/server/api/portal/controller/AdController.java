/*
 * Serves ads under /ad. The list and id endpoints return ad lists as the response body. Add, save,
 * update and delete return view names under ad/, and the last three pass the bound Ad to
 * AdService. Every service result is unwrapped with getData before it is used.
 */
package com.yn.bbc.server.api.portal.controller;

import com.yn.bbc.server.common.api.dto.request.QueryDTO;
import com.yn.bbc.server.portal.api.entity.Ad;
import com.yn.bbc.server.portal.api.enums.AdType;
import com.yn.bbc.server.portal.api.service.AdService;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/ad")
public class AdController {

    @Resource(name = "adService")
    private AdService adService;

    @RequestMapping("/list")
    @ResponseBody
    List<Ad> findAd(ModelMap model) {
        // The query is always the first page with five entries, because no paging values are read
        // from the request.
        QueryDTO queryDTO = new QueryDTO();
        queryDTO.setPageNum(1);
        queryDTO.setPageSize(5);
        return adService.list(queryDTO).getData().getValues();
    }

    @RequestMapping("/id")
    @ResponseBody
    List<Ad> listStoreTemplate() {
        // Both arguments are fixed at 1L, so every call returns the same list whatever the request
        // holds.
        return adService.listStoreTemplate(1L, 1L).getData();
    }

    @RequestMapping("/add")
    String addAd() {
        return "ad/add";
    }

    @RequestMapping("/save")
    String saveAd(Ad ad) {
        // The type and creation time are set here, overwriting whatever the form bound into those
        // fields.
        ad.setAdType(AdType.image);
        ad.setCreateTime(new Date());
        System.out.println(1111);
        adService.save(ad);
        return "ad/save";
    }

    @RequestMapping("/update")
    String updateAd(Ad ad, HttpServletRequest request, ModelMap model) {
        adService.update(ad);
        return "ad/save";
    }

    @RequestMapping("/delete")
    String deleteAd(Ad ad) {
        // Only the id of the bound Ad reaches the service.
        adService.remove(ad.getId());
        System.out.println("last");
        return "ad/save";
    }
}
