/*
 * Admin handlers for API users. list returns the first page of users as JSON, and add shows a form
 * offering the first ten interfaces. save and update turn the checked checkInterface ids into
 * Interfaces through InterfaceService before writing the user. update and delete find the stored
 * user by appid, so appid serves as the form's key.
 */
package com.yn.bbc.server.api.controller;

import com.yn.bbc.server.api.api.InterfaceService;
import com.yn.bbc.server.api.api.UserService;
import com.yn.bbc.server.api.api.dto.BasePageRequestDTO;
import com.yn.bbc.server.api.api.dto.BasePageResponseDTO;
import com.yn.bbc.server.api.api.dto.BaseResponseDTO;
import com.yn.bbc.server.api.api.entity.Interfaces;
import com.yn.bbc.server.api.api.entity.User;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller("apiUserController")
@RequestMapping("/user")
public class UserController {
	
	@Resource(name = "userService")
	private UserService userService;
	
	@Resource(name = "interfaceService")
	private InterfaceService interfaceService;
	
	@RequestMapping("/list")
	@ResponseBody List<User> findUser(ModelMap model){
		BasePageRequestDTO basePageRequestDTO = new BasePageRequestDTO();
		// Page 1 with size 5; getResult() is dereferenced twice, so a response without a result
		// throws NullPointerException.
		basePageRequestDTO.setPageSize(5);
		basePageRequestDTO.setCurrentPage(1);
		BaseResponseDTO<BasePageResponseDTO<User>> user = userService.listUserPage(basePageRequestDTO);
		System.out.println("size"+user.getResult().getValues().size());
		return user.getResult().getValues();
	}
	
	@RequestMapping("/add")
	String addUser(ModelMap model) {
		BasePageRequestDTO basePageRequestDTO = new BasePageRequestDTO();
		// The add form offers only the first ten interfaces, taken from page 1.
		basePageRequestDTO.setPageSize(10);
		basePageRequestDTO.setCurrentPage(1);
		model.addAttribute("interfaces", interfaceService.listInterfacePage(basePageRequestDTO).getResult().getValues());
		return "api/user/add";
	}
	
	@RequestMapping("/save")
	String saveUser(User user, HttpServletRequest request, ModelMap model) {
		// Each checked box sends one id; with none checked, ids is null and the user gets an empty
		// set.
		String[] ids = request.getParameterValues("checkInterface");
		Set<Interfaces> interfaces = new HashSet<>();
		if(ids!=null){
			for(int i=0;i<ids.length;i++){
				// Long.valueOf throws NumberFormatException for a non-numeric value, which ends
				// the request before insert.
				Long id =  Long.valueOf(ids[i]);
				Interfaces inter = interfaceService.findById(id);
				interfaces.add(inter);
			}
		}
		user.setCreateTime(new Date());
		user.setInterfaces(interfaces);
		userService.insert(user);
		return "api/user/save";
	}
	
	@RequestMapping("/update")
	String updateUser(User user,HttpServletRequest request,ModelMap model) {
		System.out.println("name"+user.getAppid());
		// The appid must match a stored user, else u is null and u.getId() throws; the stored id
		// and createTime are copied onto the bound user below.
		User u = userService.findByAppid(user.getAppid());
		System.out.println("id"+u.getId());
		String[] ids = request.getParameterValues("checkInterface");
		Set<Interfaces> interfaces = new HashSet<>();
		if(ids!=null){
			for(int i=0;i<ids.length;i++){
				Long id =  Long.valueOf(ids[i]);
				Interfaces inter = interfaceService.findById(id);
				interfaces.add(inter);
			}
		}
		System.out.println(interfaces.size());
		user.setModifyTime(new Date());
		user.setCreateTime(u.getCreateTime());
		// The interface set is replaced as a whole, so unchecking every box removes all of the
		// user's interfaces.
		user.setInterfaces(interfaces);
		user.setId(u.getId());
		userService.update(user);
		System.out.println("last");
		return "api/user/save";
	}
	
	@RequestMapping("/delete")
	String deleteUser(User user,HttpServletRequest request,ModelMap model) {
		// Only the appid from the form is used, to find the id to delete.
		User u = userService.findByAppid(user.getAppid());
		System.out.println("id"+u.getId());
		userService.delete(u.getId());
		System.out.println("last");
		return "api/user/save";
	}
	
}
