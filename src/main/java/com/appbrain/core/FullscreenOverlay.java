package com.appbrain.core;

/**
 * Marks a {@link BaseOverlay} that covers the whole screen.
 */
interface FullscreenOverlay {
}
