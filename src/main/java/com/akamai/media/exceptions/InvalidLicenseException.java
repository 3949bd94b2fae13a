/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.akamai.media.exceptions;

public class InvalidLicenseException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public InvalidLicenseException(String message) {
		super(message);
	}
}
