package com.appbrain.core;

/**
 * The SDK's own strings by id and language, English when a language has none. Only id 25 is used.
 */
final class LocalizedStrings {
  /** Id 25: the offerwall's loading text. */
  private static final String[][] LOADING = {
      {"en", "Loading…"}, {"de", "Wird geladen…"}, {"es", "Cargando…"}, {"fr", "Chargement…"},
      {"it", "Caricamento…"}, {"nl", "Laden…"}, {"pt", "Carregando…"}};

  private LocalizedStrings() {
  }

  static String get(int id, String language) {
    if (id != 25) {
      return null;
    }
    for (String[] entry : LOADING) {
      if (entry[0].equals(language)) {
        return entry[1];
      }
    }
    return LOADING[0][1];
  }
}
