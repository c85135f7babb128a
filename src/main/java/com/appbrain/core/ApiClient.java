package com.appbrain.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.config.Envelope;
import config.ConfigRequest;
import app.prefs.AsyncTask;
import app.prefs.SdkLog;

/**
 * The SDK's HTTP client for its ad server, at the base URL that ServerUrls reads from its setting.
 */
final class ApiClient {
  private static final ApiClient instance = new ApiClient();

  static ApiClient getInstance() {
    return instance;
  }

  /**
   * Posts the config request and parses the server's answer as an Envelope.
   */
  Envelope fetchConfig(ConfigRequest request) throws Exception {
    return Envelope.parseFrom(request("config", request.c()));
  }

  /**
   * Calls path (with its query) on the server: a GET without a body, else a POST. Returns the
   * response body; a status other than 200 or 204 throws.
   */
  byte[] request(String path, byte[] body) throws IOException {
    // The path is appended to the base as is, so callers must URL-encode query values (see
    // encode).
    HttpURLConnection connection = (HttpURLConnection) new URL(ServerUrls.server() + path).openConnection();
    try {
      // With both timeouts at 15 s, a stalled server makes the call throw SocketTimeoutException
      // instead of hanging.
      connection.setConnectTimeout(15000);
      connection.setReadTimeout(15000);
      if (body != null) {
        // doOutput makes HttpURLConnection send a POST instead of a GET.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/octet-stream");
        try (OutputStream out = connection.getOutputStream()) {
          out.write(body);
        }
      }
      int status = connection.getResponseCode();
      // 204 gives zero bytes, which callers read as no content.
      if (status == 204) {
        return new byte[0];
      }
      if (status != 200) {
        throw new IOException("Http " + status);
      }
      ByteArrayOutputStream result = new ByteArrayOutputStream();
      try (InputStream in = connection.getInputStream()) {
        byte[] buffer = new byte[4096];
        // Stops when read returns -1 at the end of the stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
          result.write(buffer, 0, n);
        }
      }
      return result.toByteArray();
    } finally {
      // Runs on every path, including the IOException for a bad status.
      connection.disconnect();
    }
  }

  /**
   * Sends a report in the background; failures are only logged.
   */
  void send(final String path, final byte[] body) {
    AsyncTask.runInBackground(new Runnable() {
      @Override
      public void run() {
        try {
          request(path, body);
        } catch (IOException e) {
          SdkLog.warn("report failed: " + e);
        }
      }
    });
  }

  static String encode(String value) {
    try {
      // Null is encoded as the empty string, and spaces become '+'.
      return java.net.URLEncoder.encode(value == null ? "" : value, "UTF-8");
    } catch (java.io.UnsupportedEncodingException e) {
      // Every JVM supports UTF-8, so this is never reached.
      throw new AssertionError(e);
    }
  }
}
