package com.appbrain.core;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/** Per-key cool-down: after record(key), getDelay(key) gives the ms left of DELAY_MS. */
final class DelayCache {
    static final long DELAY_MS = 30000;

    private final Map<String, Long> recorded = new HashMap<>();

    /** Elapsed time, the clock of Handler.postDelayed plus deep sleep, so a scheduled preload finds 0. */
    synchronized long getDelay(String key) {
        Long at = recorded.get(key);
        // Recorded at 10000 ms and asked at 25000 gives 15000 ms left; from 40000 on it stays 0.
        return at == null ? 0 : Math.max(0, at + DELAY_MS - SystemClock.elapsedRealtime());
    }

    synchronized void record(String key) {
        // Recording again restarts the full 30 s.
        recorded.put(key, SystemClock.elapsedRealtime());
    }

    synchronized void clear(String key) {
        recorded.remove(key);
    }
}
