package com.appbrain.core;

import app.config.Item;
import app.config.Payload;

import java.util.HashMap;
import java.util.Map;

/**
 * Global SDK state: the class-init guard and the holder of the current server configuration.
 */
final class SdkState {
  /** Read by callers only to make sure this class is initialised. */
  static int initToken;

  static final ConfigManager configManager = new ConfigManager();

  private SdkState() {
  }

  /**
   * Holds the current {@link SdkSettings}; each payload from the config server replaces them.
   */
  static final class ConfigManager {
    /**
     * Starts empty, so reads before the first payload get defaults; volatile, so other threads see
     * each replacement.
     */
    private volatile SdkSettings current = new SdkSettings(new HashMap<String, String>());

    Object current() {
      return current;
    }

    /**
     * Builds a new map and swaps it in whole, so readers never see a half-filled one.
     */
    void update(Payload payload) {
      Map<String, String> values = new HashMap<String, String>();
      // Items are the settings; extras are name/value pairs too and override items of the same name.
      for (int i = 0; i < payload.getItemsCount(); i++) {
        Item item = (Item) payload.getItems().get(i);
        values.put(item.getName(), item.getValue());
      }
      for (int i = 0; i < payload.getExtrasCount(); i++) {
        Item item = (Item) payload.getExtras().get(i);
        values.put(item.getName(), item.getValue());
      }
      // Replaces all settings, so a name missing from the new payload becomes unset.
      current = new SdkSettings(values);
    }
  }
}
