/*
 * Fetches the config for the held request through ApiClient in doInBackground and hands the
 * resulting Envelope to onPostExecute, which pushes its payload into SdkState.configManager.
 */
package com.appbrain.core;

import config.ConfigRequest;
import app.config.Envelope;
import app.prefs.AsyncTask;

/**
 * Loads the config from the server and applies the payload of the response, if present.
 */
final class ConfigLoadTask extends AsyncTask {
  final ConfigRequest request;

  @Override
  protected final Object doInBackground() {
    ConfigRequest request = this.request;

    Envelope e;
    try {
       e = ApiClient.getInstance().fetchConfig(request);
    } catch(Exception ex) {
      ex.printStackTrace();
      e = null;
    }
    return e;
  }

  @Override
  protected final void onPostExecute(Object res) {
    Envelope response = (Envelope) res;

    // A response without a payload leaves the current config unchanged.
    if (response != null && response.hasPayload()) {
      SdkState.configManager.update(response.getPayload());
    }
  }

  ConfigLoadTask(ConfigRequest request) {
      super();
      this.request = request;
  }
}
