/*
 * Serializable envelope that pairs an ErrorResponseDTO with a typed result, returned by the paged
 * list calls of the services.
 */
package com.yn.bbc.server.api.api.dto;

import com.alibaba.dubbo.common.json.JSON;

import java.io.IOException;
import java.io.Serializable;

public class BaseResponseDTO<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private ErrorResponseDTO error;
	
	private T result;

	public ErrorResponseDTO getError() {
		return error;
	}

	public void setError(ErrorResponseDTO error) {
		this.error = error;
	}

	public T getResult() {
		return result;
	}

	public void setResult(T result) {
		this.result = result;
	}
	
	/**
	 * Renders this object with Dubbo's JSON.json. On IOException it prints the stack trace and
	 * returns null instead of text.
	 */
	public String toString(){
		String result=null;
		try {
			result=JSON.json(this);
		} catch (IOException e) {
			e.printStackTrace();		}
		return result;
	};
	
	public BaseResponseDTO(ErrorResponseDTO error,T result){
		this.error=error;
		this.result=result;
	}
	
	public BaseResponseDTO(){
		
	}
}
