/*
 * Checked IOException subtype for decoder failures, built from a wrapped cause or a message.
 */
package com.akamai.media.exceptions;

import java.io.IOException;

public class DecoderException extends IOException {

	private static final long serialVersionUID = -5320589982978936309L;

	public DecoderException(Exception e) {
		super(e);
	}
	
	public DecoderException(String details) {
		super(details);
	}
}
