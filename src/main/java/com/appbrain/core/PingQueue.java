package com.appbrain.core;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.prefs.AsyncTask;
import app.prefs.SdkLog;

/**
 * The bridge's tracking pings, sent one at a time, in order, in the background. The position is
 * the index of the next ping to send; a failed ping stops the queue there.
 */
final class PingQueue {
  /**
   * Sent pings stay in the list, so resume can move the position back and send them again.
   */
  private final List<String> urls = new ArrayList<String>();
  private int position;
  /**
   * True while a background drain runs, so start never launches a second one.
   */
  private boolean active;
  private boolean stopped;

  synchronized void add(String url) {
    urls.add(url);
    start();
  }

  synchronized boolean isActive() {
    return active;
  }

  synchronized int getPosition() {
    return position;
  }

  /** Sends from the given position on. */
  synchronized void resume(int from) {
    // Clamped to 0..size: resume(-2) starts at 0, and resume(99) with 3 urls leaves nothing to
    // send.
    position = Math.max(0, Math.min(from, urls.size()));
    stopped = false;
    start();
  }

  /** Sends whatever is pending, even when stopped. */
  synchronized void flush() {
    stopped = false;
    start();
  }

  synchronized void stop() {
    stopped = true;
  }

  private void start() {
    // Does nothing while draining, while stopped, or when every ping has been sent.
    if (!active && !stopped && position < urls.size()) {
      active = true;
      AsyncTask.runInBackground(new Runnable() {
        @Override
        public void run() {
          drain();
        }
      });
    }
  }

  private void drain() {
    while (true) {
      int index;
      String url;
      synchronized (this) {
        if (stopped || position >= urls.size()) {
          active = false;
          return;
        }
        index = position;
        url = urls.get(index);
      }
      // Sent outside the lock, so add, stop and resume are not held up by the network.
      boolean sent = send(url);
      synchronized (this) {
        if (!sent) {
          // Later pings wait behind the failed one until a resume or a flush.
          active = false;
          stopped = true;
          return;
        }
        // A resume while sending may have moved the position; only an unmoved one advances.
        if (position == index) {
          position = index + 1;
        }
      }
    }
  }

  private static boolean send(String url) {
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      connection.setConnectTimeout(10000);
      connection.setReadTimeout(10000);
      try {
        // Any status below 400, including 3xx, counts as sent.
        return connection.getResponseCode() < 400;
      } finally {
        connection.disconnect();
      }
    } catch (Exception e) {
      SdkLog.warn("Tracking ping failed: " + e);
      return false;
    }
  }
}
