package com.yn.bbc.server.api.mapper;

import com.yn.bbc.server.api.api.dto.BasePageRequestDTO;
import com.yn.bbc.server.api.api.entity.Interfaces;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface InterfaceMapper {
    /**
     * 分页查询接口列表
     *
     * @param queryDTO 分页请求参数
     * @return 列表数据
     */
    List<Interfaces> listInterfacePage(BasePageRequestDTO queryDTO);

    /**
     * 根据接口ID查询接口
     *
     * @param id 接口ID
     * @return 接口实体
     */
    Interfaces findById(Long id);

    /**
     * 新增接口
     *
     * @param entity 接口实体
     */
    void insert(Interfaces entity);

    /**
     * 删除接口和用户的关联
     *
     * @param id 接口ID
     */
    void deleteUserInterfaceByInterfaceId(Long id);

    /**
     * 根据主键删除接口
     *
     * @param id 接口主键
     */
    void deleteByPrimaryKey(Long id);

    /**
     * 根据主键更新接口
     *
     * @param entity 接口实体
     */
    void updateByPrimaryKey(Interfaces entity);
}
