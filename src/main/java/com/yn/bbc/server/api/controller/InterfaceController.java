/*
 * Admin handlers for Interfaces records. list returns the first page as JSON. save, update and
 * delete bind form fields into an Interfaces object, stamp the matching time, hand it to
 * InterfaceService and render the shared api/interface/save view.
 */
package com.yn.bbc.server.api.controller;

import com.yn.bbc.server.api.api.InterfaceService;
import com.yn.bbc.server.api.api.dto.BasePageRequestDTO;
import com.yn.bbc.server.api.api.dto.BasePageResponseDTO;
import com.yn.bbc.server.api.api.entity.Interfaces;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller("apiInterfaceController")
@RequestMapping("/interface")
public class InterfaceController {

	@Resource(name = "interfaceService")
	private InterfaceService interfaceService;
	
	@RequestMapping("/list")
	@ResponseBody List<Interfaces> findInterface(ModelMap model) {
		BasePageRequestDTO basePageRequestDTO = new BasePageRequestDTO();
		// Always requests page 1 with page size 5, since no paging parameter is read.
		basePageRequestDTO.setPageSize(5);
		basePageRequestDTO.setCurrentPage(1);
		BasePageResponseDTO<Interfaces> page = interfaceService.listInterfacePage(basePageRequestDTO).getResult();
		return page.getValues();
	}

	@RequestMapping("/add")
	String addInterface() {
		return "api/interface/add";
	}
	
	@RequestMapping("/save")
	String saveInterface(Interfaces interfaces,ModelMap model) {
		// createTime is set here and replaces any bound value; update stamps modifyTime instead
		// and leaves createTime as bound.
		interfaces.setCreateTime(new Date());
		interfaceService.insert(interfaces);
		return "api/interface/save";
	}
	
	@RequestMapping("/update")
	String updateInterface(Interfaces interfaces,ModelMap model) {
		interfaces.setModifyTime(new Date());
		interfaceService.update(interfaces);
		return "api/interface/save";
	}
	
	@RequestMapping("/delete")
	String deleteInterface(Interfaces interfaces,ModelMap model) {
		// Only the bound id is passed on; the other form fields are ignored.
		interfaceService.delete(interfaces.getId());
		return "api/interface/save";
	}
	
}
