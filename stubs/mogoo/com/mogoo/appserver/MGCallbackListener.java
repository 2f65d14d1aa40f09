/* Stand-in for the Mogoo channel SDK, which no registry serves (see README). */
package com.mogoo.appserver;

public interface MGCallbackListener {
	void callback(int status, String error);
}
