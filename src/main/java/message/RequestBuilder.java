/*
 * Mutable holder for a Request's values. build() copies them into a new Request, so later setter
 * calls don't change requests already built.
 */
package message;

/**
 * Builds an offerwall {@link Request}.
 */
public final class RequestBuilder {
  int source;
  /**
   * Empty rather than null defaults keep Request's isEmpty checks working when a string is never
   * set.
   */
  String language = "";
  String config = "";
  int osLevel;
  long time;

  public RequestBuilder setSource(int source) {
    this.source = source;
    return this;
  }

  public RequestBuilder setLanguage(String language) {
    this.language = language == null ? "" : language;
    return this;
  }

  public RequestBuilder setConfig(String config) {
    this.config = config == null ? "" : config;
    return this;
  }

  public RequestBuilder setOsLevel(int osLevel) {
    this.osLevel = osLevel;
    return this;
  }

  public RequestBuilder setTime(long time) {
    this.time = time;
    return this;
  }

  public Request build() {
    return new Request(this);
  }
}
