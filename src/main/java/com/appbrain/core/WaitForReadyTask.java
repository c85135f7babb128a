package com.appbrain.core;

import app.prefs.AsyncTask;

/**
 * Waits in the background until the offerwall URL is ready, then loads it on the UI thread.
 */
final class WaitForReadyTask extends AsyncTask {
  final OfferwallFragment fragment;
  final LoadOfferwallTask loadTask;

  WaitForReadyTask(OfferwallFragment fragment, LoadOfferwallTask loadTask) {
    this.fragment = fragment;
    this.loadTask = loadTask;
  }

  @Override
  protected Object doInBackground() {
    // Builds the URL here unless another thread already does; then waits for it either way.
    fragment.loader.run();
    try {
      // Blocks until the build ends, whether it succeeded or failed.
      fragment.loader.get();
    } catch (Exception e) {
      // The load task reports it.
    }
    return null;
  }

  @Override
  protected void onPostExecute(Object result) {
    // Runs even when the build failed, so the load task sees the outcome.
    loadTask.run();
  }
}
