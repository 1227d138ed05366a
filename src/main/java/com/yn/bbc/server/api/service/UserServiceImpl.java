/*
 * Manages users through UserMapper and keeps each user's links to interfaces in step with the user
 * row. Insert writes the user, then one link row per listed interface. Update rewrites the row and
 * replaces all of its links. Delete drops the links before the user. Listing pages only when both
 * page number and page size are set.
 */
package com.yn.bbc.server.api.service;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.yn.bbc.server.api.api.UserService;
import com.yn.bbc.server.api.api.dto.BasePageRequestDTO;
import com.yn.bbc.server.api.api.dto.BasePageResponseDTO;
import com.yn.bbc.server.api.api.dto.BaseResponseDTO;
import com.yn.bbc.server.api.api.entity.Interfaces;
import com.yn.bbc.server.api.api.entity.User;
import com.yn.bbc.server.api.api.entity.UserInterface;
import com.yn.bbc.server.api.mapper.UserMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userService")
public class UserServiceImpl implements UserService {

	@Autowired
	private UserMapper userDao;
	
	@Override
	public User findById(Long id) {
		return userDao.findById(id);
	}

	@Override
	public BaseResponseDTO<BasePageResponseDTO<User>> listUserPage(BasePageRequestDTO basePageRequestDTO) {
		BaseResponseDTO<BasePageResponseDTO<User>> dto=new BaseResponseDTO<BasePageResponseDTO<User>>();
		Page page=null;
		if(basePageRequestDTO.getPageSize()!=null&&basePageRequestDTO.getCurrentPage()!=null){
			// startPage affects the next query on this thread, so it must directly precede
			// listUserPage.
			page = PageHelper.startPage(basePageRequestDTO.getCurrentPage(), basePageRequestDTO.getPageSize());
		}
		List<User> list=userDao.listUserPage(basePageRequestDTO);
		if(page==null){
			// Without paging, all rows form one page: 3 users give page 1, size 3, 1 page and a
			// total of 3.
			dto.setResult(new BasePageResponseDTO<User>(1, list.size(), 1, list.size(), list));
		}else{
			dto.setResult(new BasePageResponseDTO<User>(page.getPageNum(), page.getPageSize(), page.getPages(), page.getTotal(), list));
		}
		return dto;
	}

	@Override
	public User findByAppid(String appid) {
		return userDao.findByAppid(appid);
	}
	
	@Override
	public void insert(User user) {
		userDao.insert(user);
		// getInterfaces must not be null. An empty list writes only the user row, and each link is
		// built from this same user object.
		if(!user.getInterfaces().isEmpty()){
			for(Interfaces i:user.getInterfaces()){
				UserInterface userInterface=new UserInterface();
				userInterface.setUser(user);
				userInterface.setInterfaces(i);
				userDao.insertUserInterface(userInterface);
			}
		}
	}
	
	@Override
	public void delete(Long id) {
		userDao.deleteUserInterfaceByUserId(id);
		userDao.deleteByPrimaryKey(id);
	}

	@Override
	public void update(User user) {
		userDao.updateByPrimaryKey(user);
		// Old links are dropped after the row update, so the new list fully replaces them; an
		// empty list leaves the user with none.
		userDao.deleteUserInterfaceByUserId(user.getId());
		if(!user.getInterfaces().isEmpty()){
			for(Interfaces i:user.getInterfaces()){
				UserInterface userInterface=new UserInterface();
				userInterface.setUser(user);
				userInterface.setInterfaces(i);
				userDao.insertUserInterface(userInterface);
			}
		}
	}

}
