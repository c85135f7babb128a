// Stand-in for Google Play services tasks (not served as a usable jar by a registry here).
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Work that completes once; its listeners are told on the main looper. */
public class Task {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final List<OnCompleteListener> mListeners = new ArrayList<>();
	private boolean mComplete, mSuccessful;

	public synchronized boolean isSuccessful() {
		return this.mSuccessful;
	}

	/** Adds a listener, told once the task completes. */
	public synchronized Task addOnCompleteListener(final OnCompleteListener listener) {
		if (this.mComplete) {
			this.mHandler.post(() -> listener.onComplete(this));
		} else {
			this.mListeners.add(listener);
		}
		return this;
	}

	/** Completes the task, successfully or not. */
	public synchronized void setComplete(final boolean successful) {
		this.mComplete = true;
		this.mSuccessful = successful;
		for (final OnCompleteListener listener : this.mListeners) {
			this.mHandler.post(() -> listener.onComplete(this));
		}
		this.mListeners.clear();
	}
}
