/*
 * Manages navigation entries under /navigation. The list and id endpoints return Navigation lists
 * as the response body. Add, save, update and delete return view names under navigation/. Save,
 * update and delete pass the request-bound Navigation to NavigationService, and results are
 * unwrapped with getData.
 */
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
    List<Navigation> findNavigation() {
        // The query is always the first page of five items, since the request supplies no paging
        // values.
        QueryDTO queryDTO = new QueryDTO();
        queryDTO.setPageNum(1);
        queryDTO.setPageSize(5);
        return navigationService.list(queryDTO).getData().getValues();
    }

    @RequestMapping("/id")
    @ResponseBody
    List<Navigation> listStoreTemplate() {
        // Both arguments are constant 1L, so the response does not depend on the request.
        return navigationService.listStoreTemplate(1L, 1L).getData();
    }

    @RequestMapping("/add")
    String addNavigation() {
        return "navigation/add";
    }

    @RequestMapping("/save")
    String saveNavigation(Navigation navigation) {
        System.out.println("1111");
        // The creation time is set on the server before saving, overwriting any bound value.
        navigation.setCreateTime(new Date());
        System.out.println(navigation.getStoreId());
        navigationService.save(navigation);
        return "navigation/save";
    }

    @RequestMapping("/update")
    String updateNavigation(Navigation navigation, ModelMap model) {
        // The bound navigation is put in the model under navigation before update runs, and the
        // save view receives that same object.
        model.addAttribute("navigation", navigation);
        navigationService.update(navigation);
        return "navigation/save";
    }

    @RequestMapping("/delete")
    String deleteNavigation(Navigation navigation) {
        // Only the id is taken from the bound Navigation.
        navigationService.remove(navigation.getId());
        System.out.println("last");
        return "navigation/save";
    }
}
