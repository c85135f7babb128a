// Stand-in for the AndEngine GLES2 engine (not served by a registry): plain state, no drawing.
package org.andengine.entity.text.exception;

public class OutOfCharactersException extends RuntimeException {
	public OutOfCharactersException(final String pMessage) {
		super(pMessage);
	}
}
