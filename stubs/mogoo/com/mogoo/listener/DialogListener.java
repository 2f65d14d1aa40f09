/* Stand-in for the Mogoo channel SDK, which no registry serves (see README). */
package com.mogoo.listener;

import android.os.Bundle;

import com.mogoo.error.DialogError;
import com.mogoo.error.MogooError;

public interface DialogListener {
	void onCannel();

	void onComplete(Bundle bundle);

	void onMogooError(MogooError error);

	void onError(DialogError error);
}
