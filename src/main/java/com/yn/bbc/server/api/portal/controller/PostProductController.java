/*
 * Exposes post products under /postProduct. The list and id endpoints return PostProduct lists as
 * the response body, while add and save return view names. Save stamps a creation time before
 * handing the bound object to PostProductService, and every service result is unwrapped with
 * getData.
 */
package com.yn.bbc.server.api.portal.controller;

import com.yn.bbc.server.common.api.dto.request.QueryDTO;
import com.yn.bbc.server.portal.api.entity.PostProduct;
import com.yn.bbc.server.portal.api.service.PostProductService;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Registered under the bean name postProuct instead of the default derived from the class name.
 */
@Controller(value = "postProuct")
@RequestMapping("/postProduct")

public class PostProductController {
    @Resource(name = "postProductService")
    private PostProductService postProductService;

    @RequestMapping("/list")
    @ResponseBody
    List<PostProduct> findPostProduct() {
        QueryDTO queryDTO = new QueryDTO();
        queryDTO.setPageNum(1);
        queryDTO.setPageSize(5);
        // Always requests page 1 with a page size of 5.
        return postProductService.list(queryDTO).getData().getValues();
    }

    @RequestMapping("/id")
    @ResponseBody
    List<PostProduct> listStoreTemplate() {
        // Both arguments are fixed at 1L, so every call returns the same list.
        return postProductService.listStoreTemplate(1L, 1L).getData();
    }

    @RequestMapping("/add")
    String addPostProduct() {
        return "postProduct/add";
    }

    @RequestMapping("/save")
    String savePostProduct(PostProduct postProduct) {
        // The creation time is overwritten with the current server time before saving.
        postProduct.setCreateTime(new Date());
        postProductService.save(postProduct);
        return "postproduct/save";
    }

}
