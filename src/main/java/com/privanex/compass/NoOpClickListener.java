/*
 * Dialog click handler that ignores the click and the button index.
 */
package com.privanex.compass;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
