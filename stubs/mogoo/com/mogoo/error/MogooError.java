/* Stand-in for the Mogoo channel SDK, which no registry serves (see README). */
package com.mogoo.error;

public class MogooError extends Exception {
	public MogooError(String message) {
		super(message);
	}

	public String getMErrorMessage() {
		return getMessage();
	}
}
