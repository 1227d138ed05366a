/*
 * JAX-RS contract for looking up, paging and changing User records by numeric id or by appid. The
 * admin and user controllers call it to check credentials and to find the stored user behind a
 * form.
 */
package com.yn.bbc.server.api.api;

import com.yn.bbc.server.api.api.dto.BasePageRequestDTO;
import com.yn.bbc.server.api.api.dto.BasePageResponseDTO;
import com.yn.bbc.server.api.api.dto.BaseResponseDTO;
import com.yn.bbc.server.api.api.entity.User;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("/user")
@Produces({ "application/json; charset=UTF-8", "text/xml; charset=UTF-8" })
public interface UserService {


	
	@GET
	@Path("/get/{id}/")
	public User findById(@PathParam("id") Long id);
	
	// AdminController compares the request secret against this result, and UserController uses it
	// to get the stored id before update or delete.
	@GET
	@Path("/getByAppid/{appid}/")
	public User findByAppid(@PathParam("appid") String appid);
	
	
	@GET
	@Path("/listUserPage")
	public BaseResponseDTO<BasePageResponseDTO<User>> listUserPage(BasePageRequestDTO pageRequest);

	
	@GET
	@Path("/insert")
	public void insert(User user);
	
	@GET
	@Path("/delete")
	public void delete(Long id);
	
	@GET
	@Path("/update")
	public void update(User user);
}
