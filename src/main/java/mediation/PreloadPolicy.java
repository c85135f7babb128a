package mediation;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import ads.AdKey;

/**
 * Whether an ad id is loaded through a mediated network. It is, unless the network failed to load
 * it within the last RETRY_MS; meanwhile the SDK's own interstitial serves the id.
 */
public final class PreloadPolicy {
    static final long RETRY_MS = 60000;
    private static final PreloadPolicy INSTANCE = new PreloadPolicy();

    private final Map<AdKey, Long> failedAt = new HashMap<>();

    private PreloadPolicy() {
    }

    public static PreloadPolicy getInstance() {
        return INSTANCE;
    }

    public synchronized boolean shouldPreload(AdKey key) {
        Long at = failedAt.get(key);
        // Example: a failure at 10,000 ms elapsed blocks preloading until 70,000 ms. Elapsed time
        // keeps counting in deep sleep and ignores clock changes.
        return at == null || SystemClock.elapsedRealtime() - at >= RETRY_MS;
    }

    synchronized void recordFailure(AdKey key) {
        failedAt.put(key, SystemClock.elapsedRealtime());
    }
}
