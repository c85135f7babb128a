package com.appbrain.core;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * One ad from the ad server: what the banner shows and where a click leads.
 */
final class AdResult {
  final String adId;
  final String title;
  final String description;
  final String button;
  final String url;
  /** Whether clicks on this ad are tracked. */
  final boolean enabled;
  /** The ad's position in the server's list. */
  final int index;

  AdResult(String adId, String title, String description, String button, String url,
      boolean enabled, int index) {
    this.adId = adId;
    this.title = title;
    this.description = description;
    this.button = button;
    this.url = url;
    this.enabled = enabled;
    this.index = index;
  }

  /**
   * Reads the server's JSON answer; an empty answer means no ad (null).
   */
  static AdResult parse(byte[] body) throws JSONException {
    // A 204 answer arrives as zero bytes and means no ad, not a parse error.
    if (body.length == 0) {
      return null;
    }
    JSONObject json = new JSONObject(new String(body, StandardCharsets.UTF_8));
    // id and url are required and throw JSONException when missing. Title and description default
    // to empty, button to "Install", track to true and index to 0.
    return new AdResult(json.getString("id"), json.optString("title"),
        json.optString("description"), json.optString("button", "Install"),
        json.getString("url"), json.optBoolean("track", true), json.optInt("index"));
  }
}
