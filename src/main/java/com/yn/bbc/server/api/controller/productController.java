/*
 * Serves product data under /api: getProduct returns a fixed JSON array of two product records,
 * whatever the request holds. productApi tests whether the api parameter names "product".
 */
package com.yn.bbc.server.api.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller("productControler")
@RequestMapping("/api")
public class productController {

	/**
	 * Splits the api parameter on commas and looks for an exact "product" token, so
	 * "order,product" gives true, while "products" or a missing parameter gives false.
	 */
	public Boolean productApi(HttpServletRequest request){
		String api = request.getParameter("api");
		if(null!=api){
			String[] apis = api.split(",");
			for(int i=0;i<apis.length;i++){
				if("product".equals(apis[i])){
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * 获取商品数据
	 */
	@RequestMapping("/productGet.do")
	public @ResponseBody String getProduct(HttpServletRequest request,HttpServletResponse response){
		
		// This literal is returned as is; neither request nor response is read.
		String json = "[{\"fullName\":\"天章龙无碳打印纸241-4白11寸1000页[三等份1/3-不撕边]\",\"id\":2484,\"isMarketable\":\"1\",\"materielSn\":\"2.02.02.14.15.310.20.04361\",\"name\":\"天章龙无碳打印纸241-4白11寸1000页\",\"sn\":\"2017011030682\",\"unit\":\"箱\"},{\"fullName\":\"天章龙无碳打印纸241-4白11寸1000页[二等份1/2-不撕边]\",\"id\":2485,\"isMarketable\":\"1\",\"materielSn\":\"2.02.02.14.15.310.10.01865\",\"name\":\"天章龙无碳打印纸241-4白11寸1000页\",\"sn\":\"2017011030682\",\"unit\":\"箱\"}]";
		
		return json;
	}
}
