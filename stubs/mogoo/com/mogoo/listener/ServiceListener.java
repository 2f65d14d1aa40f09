/* Stand-in for the Mogoo channel SDK, which no registry serves (see README). */
package com.mogoo.listener;

import android.os.Bundle;

import com.mogoo.error.MogooError;

public interface ServiceListener {
	void onComplete(Bundle result);

	void onMogooError(MogooError error);

	void onError(Error error);
}
