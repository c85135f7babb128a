package com.appbrain.core;

/**
 * Base URLs of the ad server's pages. The ad server is an outside service: its address comes from
 * the system property {@code appbrain.server} (default {@code http://localhost:8080/}), read each
 * time a URL is used.
 */
final class ServerUrls {
  /**
   * Kept as Objects whose toString builds the URL, so a changed property applies to later uses.
   */
  static final Object defaultUrl = new Url("offerwall/");
  static final Object noPlayStoreUrl = new Url("offerwall/nps/");

  private ServerUrls() {
  }

  /** The server's base URL, ending in a slash. */
  static String server() {
    String base = System.getProperty("appbrain.server", "http://localhost:8080/");
    return base.endsWith("/") ? base : base + "/";
  }

  private static final class Url {
    private final String path;

    Url(String path) {
      this.path = path;
    }

    @Override
    public String toString() {
      return server() + path;
    }
  }
}
