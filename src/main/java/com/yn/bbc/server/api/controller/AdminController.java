/*
 * Runs an app-credential exchange. code.do redirects to a configured code URL. token.do sends
 * appid, code and the configured secret to this same server's access_token.do. access_token.do
 * checks appid and secret against the stored user, then issues a random token. Each issued token
 * is cached in cache "token" and mapped to the comma-joined names of that user's interfaces.
 */
package com.yn.bbc.server.api.controller;

import com.yn.bbc.server.api.api.CacheService;
import com.yn.bbc.server.api.api.UserService;
import com.yn.bbc.server.api.api.entity.Interfaces;
import com.yn.bbc.server.api.api.entity.User;
import com.yn.bbc.server.api.utils.HTTPUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller("apiController")
@RequestMapping("/admin")
public class AdminController {

	@Resource(name = "userService")
	private UserService userService;
	
	@Resource(name = "cacheService")
	private CacheService cacheService;
	
	/**
	 * The endpoint and credential settings come from commonAttribute.* properties, and secret is
	 * the value that token.do forwards.
	 */
	@Value("${commonAttribute.codeUrl}")
	private String codeUrl;
	
	@Value("${commonAttribute.tokenUrl}")
	private String tokenUrl;
	
	@Value("${commonAttribute.appid}")
	private String appid;
	
	@Value("${commonAttribute.secret}")
	private String secret;
	
	@Value("${commonAttribute.redirectUrl}")
	private String redirectUrl;
	
	@RequestMapping("/code.do")
	public String getCode(HttpServletRequest request){
		// Gives codeUrl + "appid=A&redirect_url=R", so codeUrl must already end in "?" or "&" for
		// the query to parse.
		return "redirect:"+codeUrl+"appid="+appid+"&redirect_url="+redirectUrl;
	}
	
	@RequestMapping("/token.do")
	public @ResponseBody String getToken(HttpServletRequest request) throws IOException{
		String appid = request.getParameter("appid");
		String code = request.getParameter("code");
		// The secret comes from configuration, not from the request, so the caller supplies only
		// appid and code.
		String secret = this.secret;
		
		// scheme and host of the incoming request, e.g. "http:" + "//" + "host:port"
		StringBuffer url = request.getRequestURL();
		String[] dom = url.toString().split("/");
		
		String u =dom[0]+"//"+dom[2];
		System.out.println(u);
		// Calls back into access_token.do on this server and returns its JSON reply unchanged.
		String token = HTTPUtil.sendCode(u+"/admin/access_token.do",  "appid="+appid+"&secret="+secret+"&code="+code);
		return token;
	}
	
	@RequestMapping("/setCode.do")
	public @ResponseBody String setCode(HttpServletRequest request) throws IOException {
		// Reads the whole body line by line and always answers "success", whatever the body holds.
		InputStream in = request.getInputStream();
		BufferedReader br = new BufferedReader(new InputStreamReader(in));
		String str = "";
		String line = null;
		while((line = br.readLine()) != null){
			str += line ;
		}
		return "success";
		
	}
	
	@RequestMapping("/access_token.do")
	public @ResponseBody String getAccessToken(HttpServletRequest request,ModelMap model) throws IOException{
		String appid = request.getParameter("appid");
		String code = request.getParameter("code");
		String secret = request.getParameter("secret");
		// Default reply: code 400 with an empty token and empty interfaces, kept unless every
		// check below passes.
		String obj="{\"code\":\"400\", \"message\":\"错误请求,协议格式不正确\",\"access_token\":\"\",\"interfaces\":\"\"}";
		// code is tested only for presence and non-emptiness; putting the constant first means a
		// null code does not throw.
		if(!"".equals(code)&&null!=code){
			User user = userService.findByAppid(appid);
			// The user must exist and the request secret must equal the stored one; a null secret
			// fails here.
			if(null!=user&&null!=secret&&secret.equals(user.getSecret())){
				// A random UUID with its dashes stripped, which gives 32 hex characters.
				String access_token = UUID.randomUUID().toString().replaceAll("-", "");
				// Copied into a list for indexed access. Names join with commas, so "a" and "b"
				// give "a,b", and a user with no interfaces gives "".
				List<Interfaces> interfaces = new ArrayList<>(user.getInterfaces());
				StringBuilder sb = new StringBuilder("");
				for(int i=0;i<interfaces.size();i++){
					sb.append(interfaces.get(i).getName());
					if(i!=interfaces.size()-1){
						sb.append(",");
					}
				}
				// Cache "token" maps the new token to that name list, and the same list is echoed
				// in the 200 reply.
				cacheService.put("token", access_token, sb.toString());
				obj="{\"code\":\"200\", \"message\":\"请求成功\",\"access_token\":\""+access_token+"\",\"interfaces\":\""+sb+"\"}";
			}
		}
		return obj;
	}
	
}
