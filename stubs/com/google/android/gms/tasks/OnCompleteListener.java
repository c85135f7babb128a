// Stand-in for Google Play services tasks (not served as a usable jar by a registry here).
package com.google.android.gms.tasks;

public interface OnCompleteListener {
	void onComplete(Task task);
}
