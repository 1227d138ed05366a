package com.yn.bbc.server.api.mapper;

import com.yn.bbc.server.api.api.dto.BasePageRequestDTO;
import com.yn.bbc.server.api.api.entity.User;
import com.yn.bbc.server.api.api.entity.UserInterface;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UserMapper {

    /**
     * 根据用户ID查询用户
     *
     * @param id 用户ID
     * @return 用户
     */
    User findById(Long id);

    /**
     * 根据AppID查找用户
     *
     * @param appId AppID
     * @return 用户
     */
    User findByAppid(String appId);

    /**
     * 分页查询用户列表
     *
     * @param queryDTO 分页请求参数
     * @return 列表数据
     */
    List<User> listUserPage(BasePageRequestDTO queryDTO);

    /**
     * 新增用户
     *
     * @param entity 用户实体
     */
    void insert(User entity);

    /**
     * 新增用户和接口的关联
     *
     * @param userApi 用户接口关联
     */
    void insertUserInterface(UserInterface userApi);

    /**
     * 删除用户
     *
     * @param id 用户ID
     */
    void deleteByPrimaryKey(Long id);

    /**
     * 删除用户和接口的关联
     *
     * @param id 用户ID
     */
    void deleteUserInterfaceByUserId(Long id);

    /**
     * 根据主键更新用户
     *
     * @param entity 用户实体
     */
    void updateByPrimaryKey(User entity);
}
