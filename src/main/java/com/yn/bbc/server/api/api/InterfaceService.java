/*
 * JAX-RS contract for paged listing and create/read/update/delete of Interfaces records. The
 * controllers use it to fill admin pages and to turn checked interface ids into entities before
 * saving a user.
 */
package com.yn.bbc.server.api.api;

import com.yn.bbc.server.api.api.dto.BasePageRequestDTO;
import com.yn.bbc.server.api.api.dto.BasePageResponseDTO;
import com.yn.bbc.server.api.api.dto.BaseResponseDTO;
import com.yn.bbc.server.api.api.entity.Interfaces;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("/interface")
@Produces({ "application/json; charset=UTF-8", "text/xml; charset=UTF-8" })
public interface InterfaceService {

	
	@GET
	@Path("/listInterfacePage")
	public BaseResponseDTO<BasePageResponseDTO<Interfaces>> listInterfacePage(BasePageRequestDTO pageRequest);

	
	@GET
	@Path("/get/{id}/")
	public Interfaces findById(@PathParam("id") Long id);
	
	// Unlike get/{id}, the parameters of listInterfacePage, insert, delete and update have no
	// annotation, so JAX-RS binds each one from the request entity.
	@GET
	@Path("/insert")
	public void insert(Interfaces i);
	
	@GET
	@Path("/delete")
	public void delete(Long id);
	
	@GET
	@Path("/update")
	public void update(Interfaces inter);
}
