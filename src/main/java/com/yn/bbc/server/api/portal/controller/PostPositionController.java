/*
 * Exposes post positions under /postPosition. The list, id and id1 endpoints return data as the
 * response body, while add and save return view names under postPosition/. Save stamps a creation
 * time and hands the bound object to PostPositionService. Service results are unwrapped with
 * getData.
 */
package com.yn.bbc.server.api.portal.controller;

import com.yn.bbc.server.common.api.dto.request.QueryDTO;
import com.yn.bbc.server.portal.api.entity.PostPosition;
import com.yn.bbc.server.portal.api.service.PostPositionService;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/postPosition")

public class PostPositionController {
    @Resource(name = "postPositionService")
    private PostPositionService postPositionService;

    @RequestMapping("/list")
    @ResponseBody
    List<PostPosition> findPostPosition() {
        // The query is always the first page of five entries.
        QueryDTO queryDTO = new QueryDTO();
        queryDTO.setPageNum(1);
        queryDTO.setPageSize(5);
        return postPositionService.list(queryDTO).getData().getValues();
    }

    @RequestMapping("/id")
    @ResponseBody
    List<PostPosition> listStoreTemplate() {
        // The fixed arguments 1L and 1L make the response constant for every request.
        return postPositionService.listStoreTemplate(1L, 1L).getData();
    }

    @RequestMapping("/id1")
    @ResponseBody
    PostPosition findById() {
        // Fetches the single record for the fixed argument 1L and returns its unwrapped data.
        return postPositionService.get(1L).getData();
    }

    @RequestMapping("/add")
    String addPostPosition() {
        return "postPosition/add";
    }

    @RequestMapping("/save")
    String savePostPosition(PostPosition postPosition) {
        // The creation time is set here, replacing anything bound from the form.
        postPosition.setCreateTime(new Date());
        postPositionService.save(postPosition);
        return "postPosition/save";
    }
}
