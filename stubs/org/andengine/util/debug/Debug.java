// Stand-in for the AndEngine GLES2 engine (not served by a registry): plain state, no drawing.
package org.andengine.util.debug;

import android.util.Log;

public final class Debug {
	public static void e(final Throwable pThrowable) {
		Log.e("AndEngine", "", pThrowable);
	}
}
