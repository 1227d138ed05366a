package com.yn.bbc.server.api.portal.controller;

import com.yn.bbc.server.common.api.dto.request.QueryDTO;
import com.yn.bbc.server.portal.api.entity.Navigation;
import com.yn.bbc.server.portal.api.service.NavigationService;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/navigation")
public class NavigationController {

    @Resource(name = "navigationService")
    private NavigationService navigationService;

    @RequestMapping("/list")
    @ResponseBody
    List<Navigation> findAdPosition() {
        QueryDTO queryDTO = new QueryDTO();
        queryDTO.setPageNum(1);
        queryDTO.setPageSize(5);
        return navigationService.list(queryDTO).getData().getValues();
    }

    @RequestMapping("/id")
    @ResponseBody
    List<Navigation> findById() {
        return navigationService.listStoreTemplate(1L, 1L).getData();
    }

    @RequestMapping("/add")
    String addAd() {
        return "navigation/add";
    }

    @RequestMapping("/save")
    String saveAd(Navigation adPosition) {
        System.out.println("1111");
        adPosition.setCreateTime(new Date());
        System.out.println(adPosition.getStoreId());
        navigationService.save(adPosition);
        return "navigation/save";
    }

    @RequestMapping("/update")
    String updateAd(Navigation adPosition, ModelMap model) {
        model.addAttribute("navigation", adPosition);
        navigationService.update(adPosition);
        return "navigation/save";
    }

    @RequestMapping("/delete")
    String deleteAd(Navigation adPosition) {
        navigationService.remove(adPosition.getId());
        System.out.println("last");
        return "navigation/save";
    }
}
