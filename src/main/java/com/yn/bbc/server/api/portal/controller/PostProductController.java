package com.yn.bbc.server.api.portal.controller;

import com.yn.bbc.server.common.api.dto.request.QueryDTO;
import com.yn.bbc.server.common.api.dto.response.data.PageData;
import com.yn.bbc.server.portal.api.entity.PostProduct;
import com.yn.bbc.server.portal.api.service.PostProductService;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller(value = "postProuct")
@RequestMapping("/postProduct")

public class PostProductController {
    @Resource(name = "postProductService")
    private PostProductService postProductService;

    @RequestMapping("/list")
    @ResponseBody
    List<PostProduct> findAdPosition() {
        QueryDTO queryDTO = new QueryDTO();
        queryDTO.setPageNum(1);
        queryDTO.setPageSize(5);
        List<PostProduct> adPosition = (((PageData) postProductService.list(queryDTO).getData()).<PostProduct>getValues());
        return adPosition;
    }

    @RequestMapping("/id")
    @ResponseBody
    List<PostProduct> findById() {
        return ((List<PostProduct>) postProductService.listStoreTemplate((long) 1, (long) 1).getData());
    }

    @RequestMapping("/add")
    String addAd() {
        return "postProduct/add";
    }

    @RequestMapping("/save")
    String saveAd(PostProduct postPosition) {
        postPosition.setCreateTime(new Date());
        postProductService.save(postPosition);
        return "postproduct/save";
    }

}
