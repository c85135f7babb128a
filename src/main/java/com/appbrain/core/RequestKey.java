package com.appbrain.core;

import java.util.Objects;

import config.AdSource;

/**
 * What an ad request asks for; equal keys share one request and one cache entry.
 */
final class RequestKey {
  final AdSource source;
  final Integer type;
  final String data;

  RequestKey(AdSource source, Integer type, String data) {
    this.source = source;
    this.type = type;
    this.data = data;
  }

  /**
   * The key as the ad server's query string.
   */
  String toQuery() {
    // A null source is sent as 0 and a null type as an empty value.
    return "source=" + (source == null ? 0 : source.getNumber())
        + "&type=" + (type == null ? "" : type) + "&data=" + ApiClient.encode(data);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof RequestKey)) {
      return false;
    }
    RequestKey other = (RequestKey) o;
    // Sources are compared with ==, the other fields by value; hashCode uses the same three
    // fields.
    return source == other.source && Objects.equals(type, other.type)
        && Objects.equals(data, other.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(source, type, data);
  }
}
