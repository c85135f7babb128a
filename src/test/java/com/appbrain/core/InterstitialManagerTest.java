package com.appbrain.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import ads.InterstitialListener;
import ads.LoadError;
import app.config.Measurement;
import app.config.MeasurementBuilder;
import app.prefs.InitState;
import config.AdSource;
import network.NetworkInterstitial;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The interstitial as an app drives it: attach, show, and the events it hears. Each test uses its
 * own ad id, since the delay caches are shared by all managers.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialManagerTest {
    /**
     * Each test gets a fresh folder, so the server address set in setUp never carries pages from
     * an earlier test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // The ad server is not rebuilt: the overlay's page address points at a local folder.
        System.setProperty("appbrain.server", folder.getRoot().toURI().toString());
        // The no-fill switch is static and outlives a test, so every test starts with the network
        // filling.
        NetworkInterstitial.setNoFill(false);
        // on a device the platform starts the SDK from the manifest; Robolectric needs asking
        Robolectric.setupContentProvider(InitState.class);
        // A set-up activity is resumed, so attach and show see a live, visible host.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A manager for the id; mediated managers (autoShow) load through the ad network. */
    private InterstitialManager manager(String id, boolean mediated) {
        InterstitialListener app = new InterstitialListener() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdFailedToLoad(LoadError e) { events.add("failed " + e); }
            @Override public void onPresented() { events.add("presented"); }
            @Override public void onClick() { events.add("click"); }
            @Override public void onDismissed(boolean clicked) { events.add("dismissed " + clicked); }
        };
        // "a=1" is carried into the bridge config after the id and ratio, as the overlay test
        // checks.
        return new InterstitialManager(new AdRequest(id, "a=1"), null, app, mediated);
    }

    private static void idle() {
        // Listener calls are posted to the main looper, so events appear only after it is drained.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitMs(long ms) {
        // Moves the looper clock forward, which fires delayed posts such as the end of a load
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Attaches a mediated manager and shows its network ad once the load's delay is over. */
    private InterstitialManager showing(String id) {
        InterstitialManager m = manager(id, true);
        m.attachActivity(activity);
        idle();
        // A show before the delay that the load started is refused, so this wait must cover all of
        // it.
        waitMs(DelayCache.DELAY_MS);
        assertTrue(m.show(activity, null, 1.0, null));
        idle();
        return m;
    }

    private void assertEvents(String... expected) {
        assertEquals(Arrays.asList(expected), events);
    }

    @Test
    public void attachPreloadsAndTellsTheAppOnTheMainThread() {
        InterstitialManager m = manager("attach", false);
        m.attachActivity(activity);
        // Nothing yet: the load's callback is still queued on the main looper.
        assertEvents();
        idle();
        assertEvents("loaded");
        // preloaded: a second attach loads nothing more
        m.attachActivity(activity);
        idle();
        assertEvents("loaded");
    }

    @Test
    public void showOfThePreloadedAdPresentsItThenTheAppHearsClickAndDismiss() {
        InterstitialManager m = manager("show", true);
        m.attachActivity(activity);
        idle();
        // the load starts the delay that gates the next show
        assertFalse(m.show(activity, null, 1.0, null));
        waitMs(DelayCache.DELAY_MS);
        assertTrue(m.show(activity, null, 1.0, null));
        idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        ad.dismiss();
        idle();
        // "dismissed true" because a click came before the dismiss.
        assertEvents("loaded", "presented", "click", "dismissed true");
    }

    @Test
    public void showWhileShowingIsRefused() {
        InterstitialManager m = showing("twice");
        // The refused show reports nothing, so the list is unchanged.
        assertFalse(m.show(activity, null, 1.0, null));
        idle();
        assertEvents("loaded", "presented");
    }

    @Test
    public void showWithoutPreloadOpensTheOverlayAndALaterPreloadWaitsOutTheDelay() {
        InterstitialManager m = manager("overlay", true);
        assertTrue(m.show(activity, null, 1.0, null));
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(OverlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(AdSource.DIRECT.getNumber(), intent.getIntExtra("src", 0));
        InterstitialOptions options = (InterstitialOptions) intent.getSerializableExtra("intlop");
        // Built as id, ratio from the show call, the request's own "a=1", then not_preloaded
        // because nothing was loaded before the show.
        assertEquals("id=overlay&ratio=1.0&a=1&not_preloaded", options.getBridgeConfig());

        // the load on the spot is reported too; the overlay's page then reports shown and finished
        runOverlay(intent);
        assertEvents("loaded", "presented", "dismissed false");

        // the load at show time holds the next preload back until its delay is over
        m.attachActivity(activity);
        // The DELAY_MS - 1000 and 1000 steps check that the preload fires exactly when the delay
        // ends, not before; DELAY_MS must be at least 1000.
        waitMs(DelayCache.DELAY_MS - 1000);
        assertEvents("loaded", "presented", "dismissed false");
        waitMs(1000);
        assertEvents("loaded", "presented", "dismissed false", "loaded");
    }

    /** Opens the overlay the intent starts; its page reports shown, then finishes. */
    private void runOverlay(Intent intent) {
        ActivityController<OverlayActivity> overlay = Robolectric.buildActivity(OverlayActivity.class, intent).setup();
        ViewGroup content = overlay.get().findViewById(android.R.id.content);
        WebView web = (WebView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        // The page finishing is what reports "presented".
        shadowOf(web).getWebViewClient().onPageFinished(web, "page");
        ((OfferwallBridge) shadowOf(web).getJavascriptInterface("adApi")).finish();
        overlay.pause().stop().destroy();
        idle();
    }

    @Test
    public void showFromANonActivityContextOpensTheOverlayAsANewTask() {
        InterstitialManager m = manager("context", false);
        assertTrue(m.show(RuntimeEnvironment.getApplication(), null, 1.0, null));
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The platform only lets a non-activity context start an activity in a new task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        runOverlay(intent);
        assertEvents("loaded", "presented", "dismissed false");
    }

    @Test
    public void failedLoadsReportTheErrorAndReturnToIdle() {
        // the network has no ad: the next preload falls back to the SDK's own interstitial
        NetworkInterstitial.setNoFill(true);
        InterstitialManager mediated = manager("nofill", true);
        mediated.attachActivity(activity);
        idle();
        // The mediated network had no ad, so the load fails.
        assertEvents("failed NO_FILL");
        mediated.attachActivity(activity);
        idle();
        // The second attach falls back to the SDK's own interstitial, which fills.
        assertEvents("failed NO_FILL", "loaded");

        // offline, the SDK's own interstitial can't load; once online it loads at once
        events.clear();
        ConnectivityManager connectivity =
                (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same network can be restored after the offline part.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        // No active network counts as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        InterstitialManager own = manager("offline", false);
        own.attachActivity(activity);
        idle();
        // Offline loads report the same NO_FILL error.
        assertEvents("failed NO_FILL");
        shadowOf(connectivity).setActiveNetworkInfo(online);
        own.attachActivity(activity);
        idle();
        assertEvents("failed NO_FILL", "loaded");
    }

    @Test
    public void preloadAskedWhileShowingRunsWhenTheAdCloses() {
        InterstitialManager m = showing("pending");
        m.attachActivity(activity);
        idle();
        assertEvents("loaded", "presented");
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        // The preload asked for during the show waits for the close, then runs; no click, so
        // "dismissed false".
        assertEvents("loaded", "presented", "dismissed false", "loaded");
    }

    @Test
    public void triggeredShowsStopAtTheCountOfTheirSettingsInThisProcess() {
        MeasurementBuilder builder = Measurement.newBuilder();
        // One triggered show per process, counted across all managers with these settings.
        builder.setCount(1);
        Measurement once = (Measurement) builder.build();
        InterstitialManager first = manager("capped1", false);
        InterstitialManager second = manager("capped2", false);
        first.attachActivity(activity);
        second.attachActivity(activity);
        // Both preloads have to be past their delay, or either show could be refused for that
        // reason instead.
        waitMs(DelayCache.DELAY_MS);
        assertTrue(first.show(activity, once, 1.0, null));
        // A different ad id is still refused: the count belongs to the settings, not to the
        // manager.
        assertFalse(second.show(activity, once, 1.0, null));
        // the app's own show is not capped
        assertTrue(second.show(activity, null, 1.0, null));
    }

    @Test
    public void aSecondActivityIsReported() {
        InterstitialManager m = manager("activities", false);
        m.attachActivity(activity);
        m.attachActivity(Robolectric.buildActivity(Activity.class).setup().get());
        // The log text must match exactly; any rewording of the message fails this test.
        assertTrue(ShadowLog.getLogs().stream()
                .anyMatch(log -> log.msg.equals("InterstitialBuilder used with multiple activities")));
    }
}
