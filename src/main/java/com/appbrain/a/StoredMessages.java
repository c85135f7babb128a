package com.appbrain.a;

import android.util.Base64;

/**
 * Reads back a message that was stored as Base64 text.
 */
final class StoredMessages {
  private StoredMessages() {
  }

  /**
   * The message that parser reads from the decoded text, or null when the text is empty, isn't
   * Base64 or doesn't parse.
   */
  static Object decode(e0.j0_2 parser, String encoded) {
    try {
      byte[] data = Base64.decode(encoded, Base64.DEFAULT);
      // An empty decode result counts as no message.
      return data.length == 0 ? null : parser.parseFrom(data);
    } catch (IllegalArgumentException | e0.b0_2 e) {
      return null;
    }
  }
}
