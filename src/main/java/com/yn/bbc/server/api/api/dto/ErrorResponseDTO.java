/*
 * A serializable type with no fields, carrying nothing beyond its type.
 */
package com.yn.bbc.server.api.api.dto;

import java.io.Serializable;

public class ErrorResponseDTO implements Serializable {

	private static final long serialVersionUID = 1L;
}
