/*
 * Serves interface records from InterfaceMapper and wraps list results in a page response. Listing
 * is paged only when both page number and page size are given; otherwise the whole result is
 * returned as a single page. Deleting an interface first removes the rows that link users to it.
 */
package com.yn.bbc.server.api.service;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.yn.bbc.server.api.api.InterfaceService;
import com.yn.bbc.server.api.api.dto.BasePageRequestDTO;
import com.yn.bbc.server.api.api.dto.BasePageResponseDTO;
import com.yn.bbc.server.api.api.dto.BaseResponseDTO;
import com.yn.bbc.server.api.api.entity.Interfaces;
import com.yn.bbc.server.api.mapper.InterfaceMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("interfaceService")
public class InterfaceServiceImpl implements InterfaceService {

	@Autowired
	private InterfaceMapper interfaceDao;
	
	@Override
	public BaseResponseDTO<BasePageResponseDTO<Interfaces>> listInterfacePage(
			BasePageRequestDTO basePageRequestDTO) {
		BaseResponseDTO<BasePageResponseDTO<Interfaces>> dto=new BaseResponseDTO<BasePageResponseDTO<Interfaces>>();
		Page page=null;
		if(basePageRequestDTO.getPageSize()!=null&&basePageRequestDTO.getCurrentPage()!=null){
			// PageHelper binds paging to the next query on this thread, so startPage must stay
			// directly before the mapper call.
			page = PageHelper.startPage(basePageRequestDTO.getCurrentPage(), basePageRequestDTO.getPageSize());
		}
		List<Interfaces> list=interfaceDao.listInterfacePage(basePageRequestDTO);
		if(page==null){
			// In the unpaged case, 7 rows give page 1, size 7, 1 page and a total of 7.
			dto.setResult(new BasePageResponseDTO<Interfaces>(1, list.size(), 1, list.size(), list));
		}else{
			dto.setResult(new BasePageResponseDTO<Interfaces>(page.getPageNum(), page.getPageSize(), page.getPages(), page.getTotal(), list));
		}
		return dto;
	}
	
	@Override
	public void insert(Interfaces interfaces) {
		interfaceDao.insert(interfaces);
	}
	
	@Override
	public Interfaces findById(Long id) {
		return interfaceDao.findById(id);
	}
	
	@Override
	public void delete(Long id) {
		// Link rows are removed first, so none still refer to the interface row that is deleted
		// next.
		interfaceDao.deleteUserInterfaceByInterfaceId(id);
		interfaceDao.deleteByPrimaryKey(id);
	}

	@Override
	public void update(Interfaces interfaces) {
		interfaceDao.updateByPrimaryKey(interfaces);
	}

}
