/*
 * Handles ad positions under /adPosition. The list and id endpoints return AdPosition lists as the
 * response body. Add, save, update and delete return view names under adPosition/, and the last
 * three hand the request-bound AdPosition to AdPositionService. Service results are unwrapped with
 * getData.
 */
package com.yn.bbc.server.api.portal.controller;

import com.yn.bbc.server.common.api.dto.request.QueryDTO;
import com.yn.bbc.server.portal.api.entity.AdPosition;
import com.yn.bbc.server.portal.api.service.AdPositionService;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/adPosition")
public class AdPositionController {

    @Resource(name = "adPositionService")
    private AdPositionService adPositionService;

    @RequestMapping("/list")
    @ResponseBody
    List<AdPosition> findAdPosition() {
        // The query is always page 1 with a size of 5, so a caller only ever sees the first five
        // entries.
        QueryDTO queryDTO = new QueryDTO();
        queryDTO.setPageNum(1);
        queryDTO.setPageSize(5);
        return adPositionService.list(queryDTO).getData().getValues();
    }

    @RequestMapping("/id")
    @ResponseBody
    List<AdPosition> listStoreTemplate() {
        // Fixed arguments 1L and 1L give the same result on every call.
        return adPositionService.listStoreTemplate(1L, 1L).getData();
    }

    @RequestMapping("/add")
    String addAdPosition() {
        return "adPosition/add";
    }

    @RequestMapping("/save")
    String saveAdPosition(AdPosition adPosition) {
        System.out.println("1111");
        // The creation time is stamped on the server, replacing any value bound from the request.
        adPosition.setCreateTime(new Date());
        System.out.println(adPosition.getStoreId());
        adPositionService.save(adPosition);
        return "adPosition/save";
    }

    @RequestMapping("/update")
    String updateAdPosition(AdPosition adPosition, ModelMap model) {
        // The same object that is passed to update is the one exposed to the adPosition/save view.
        model.addAttribute("adPosition", adPosition);
        adPositionService.update(adPosition);
        return "adPosition/save";
    }

    @RequestMapping("/delete")
    String deleteAdPosition(AdPosition adPosition) {
        // Only the id of the bound object is passed to remove, and its other fields are ignored.
        adPositionService.remove(adPosition.getId());
        System.out.println("last");
        return "adPosition/save";
    }
}
