/*
 * Runs the SDK's network-backed parts against a loopback server that starts before each test and
 * stops after it, with its base URL put in a system property. Each request is recorded as
 * "path?query body" and answered by answer(), which builds protobuf or JSON bytes with the small
 * encoders field and envelope. The tests drive the request cache, config loading, sampling,
 * install-referrer storage, lifecycle fan-out, banner building and clicks, and the alert slider,
 * then check both what the SDK shows and the requests it sent. waitFor keeps the main looper
 * turning so that work posted back from background threads completes.
 */
package com.appbrain.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import app.config.Envelope;
import app.config.SliderData;
import app.prefs.CachedPrefs;
import app.prefs.InitState;
import app.prefs.ResultCallback;
import config.AdSource;
import config.ConfigRequest;
import e0.U_2;

/**
 * The ad SDK's jobs against a loopback ad server. The server records each request and answers from
 * it: an ad request for data "none" gets no ad, any other gets an ad named after its data; a config
 * request gets the "name=value" strings of its field 1 back as settings, none when it has none,
 * and fails when one is "fail".
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {
  private HttpServer server;
  /** "path?query body" of each request, in arrival order. */
  private final List<String> requests = new CopyOnWriteArrayList<>();

  @Before
  public void startServer() throws Exception {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      // The body is read before answering because the config branch parses it.
      byte[] body = exchange.getRequestBody().readAllBytes();
      String path = exchange.getRequestURI().getPath();
      String query = exchange.getRequestURI().getRawQuery();
      // The query is decoded before it is recorded, so a title such as "Ad game7" appears with its
      // space; a missing query is recorded as the text "null" through String.valueOf.
      requests.add(path.substring(1) + "?" + URLDecoder.decode(String.valueOf(query), "UTF-8")
          + " " + new String(body, StandardCharsets.UTF_8));
      byte[] answer = answer(path, query, body);
      // A null answer becomes 500 with no body, an empty one 204 with no body, and anything else
      // 200 with its exact length; -1 tells the server that no body follows.
      exchange.sendResponseHeaders(answer == null ? 500 : answer.length == 0 ? 204 : 200,
          answer == null || answer.length == 0 ? -1 : answer.length);
      // Null is replaced by an empty array so the write always has an array to send.
      exchange.getResponseBody().write(answer == null ? new byte[0] : answer);
      exchange.close();
    });
    server.start();
    System.setProperty("appbrain.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  private static byte[] answer(String path, String query, byte[] body) {
    if (path.equals("/config")) {
      List<String> settings = new ArrayList<>();
      // Walks the body as a run of length-delimited fields: the tag byte at i, a one-byte length
      // at i + 1, the value after that, then a step of 2 plus the length. For
      // configRequest("ophs=40") the body is 0x0a, 7 and seven characters, which gives the single
      // setting "ophs=40".
      for (int i = 0; i < body.length; i += 2 + body[i + 1]) {
        settings.add(new String(body, i + 2, body[i + 1], StandardCharsets.UTF_8));
      }
      // Any "fail" setting gives null and so 500; no settings give an empty answer and so 204;
      // otherwise the settings come back as an Envelope.
      return settings.contains("fail") ? null : settings.isEmpty() ? new byte[0] : envelope(settings);
    }
    if (path.equals("/ad")) {
      // The greedy pattern keeps only what follows the last "data=" in the query.
      String data = query.replaceAll(".*data=", "");
      // Data "none" gives 204 and so no ad; any other data gives a JSON ad whose id is the data,
      // whose title is "Ad " plus the data, and whose url ends with the data.
      return data.equals("none") ? new byte[0] : ("{\"id\":\"" + data + "\",\"title\":\"Ad " + data
          + "\",\"url\":\"market://details?id=" + data + "\"}").getBytes(StandardCharsets.UTF_8);
    }
    // Other paths, such as click, sample and alert, get 204.
    return new byte[0];
  }

  /** A length-delimited protobuf field (lengths below 128). */
  private static byte[] field(int number, byte[]... parts) {
    ByteArrayOutputStream value = new ByteArrayOutputStream();
    for (byte[] part : parts) {
      value.writeBytes(part);
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The tag is the field number shifted left by three with wire type 2: field 1 gives 0x0a and
    // field 2 gives 0x12. One byte each for tag and length only works for field numbers below 16
    // and lengths below 128.
    out.write(number << 3 | 2);
    // For field(1, utf8("ab")) the output is 0x0a, 2, 'a', 'b'.
    out.write(value.size());
    out.writeBytes(value.toByteArray());
    return out.toByteArray();
  }

  private static byte[] utf8(String s) {
    return s.getBytes(StandardCharsets.UTF_8);
  }

  /** An Envelope whose payload holds one item per "name=value". */
  private static byte[] envelope(List<String> settings) {
    ByteArrayOutputStream items = new ByteArrayOutputStream();
    for (String setting : settings) {
      // Each setting must contain one "="; the name becomes field 1 and the value field 2 of an
      // item, and the items together form field 1 of the envelope, so their total length must also
      // stay below 128.
      String[] nameValue = setting.split("=");
      items.writeBytes(field(1, field(1, utf8(nameValue[0])), field(2, utf8(nameValue[1]))));
    }
    return field(1, items.toByteArray());
  }

  private static ConfigRequest configRequest(String... strings) {
    ByteArrayOutputStream request = new ByteArrayOutputStream();
    for (String string : strings) {
      // Each string becomes a repeated field 1, which answer() reads back one at a time.
      request.writeBytes(field(1, utf8(string)));
    }
    return (ConfigRequest) U_2.l(ConfigRequest.getDefaultInstance(), request.toByteArray());
  }

  private List<String> requestsTo(String path) {
    List<String> result = new ArrayList<>();
    for (String request : requests) {
      // Matching the path plus "?" keeps "ad" from also catching "alert" requests.
      if (request.startsWith(path + "?")) {
        result.add(request);
      }
    }
    return result;
  }

  /** Runs the main looper until the condition holds, while background tasks go on. */
  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // At most 500 rounds of 10 ms, about 5 seconds; each round idles the main looper so results
    // posted there get delivered. The final assert fails the test if the condition never held.
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(condition.getAsBoolean());
  }

  @Test
  public void requestQueueFetchesOncePerKeyAndCachesForItsTime() throws Exception {
    RequestQueue queue = RequestQueue.getInstance();
    List<Object> results = new ArrayList<>();
    // Two fetches with the same source, key and data while the first is still in flight share one
    // server request and get the same result object.
    queue.fetch(AdSource.DIRECT, 1, "app1", results::add);
    queue.fetch(AdSource.DIRECT, 1, "app1", results::add);
    waitFor(() -> results.size() == 2);
    assertEquals("app1", ((AdResult) results.get(0)).adId);
    assertSame(results.get(0), results.get(1));
    // A fetch within the cache time is answered straight from the cache, with no wait, so
    // results.get(2) exists right after the call.
    queue.fetch(AdSource.DIRECT, 1, "app1", results::add);
    assertSame(results.get(0), results.get(2));
    assertEquals(1, requestsTo("ad").size());

    // Moving the clock eight minutes forward takes the entry past its cache time, so the next
    // fetch goes to the server again.
    ShadowSystemClock.advanceBy(Duration.ofMinutes(8));
    queue.fetch(AdSource.DIRECT, 1, "app1", results::add);
    waitFor(() -> results.size() == 4);
    assertEquals(2, requestsTo("ad").size());
  }

  @Test
  public void configLoadTaskAppliesThePayloadAndKeepsTheConfigOtherwise() throws Exception {
    // execute runs the request in the background and applies the returned settings; bcsample and
    // ophs then replace the defaults 3 and 20 passed to getInt, which takes the default first.
    new ConfigLoadTask(configRequest("bcsample=5", "ophs=40")).execute();
    waitFor(() -> RemoteSettings.getInt(3, "bcsample") == 5);
    assertEquals(40, RemoteSettings.getInt(20, "ophs"));
    // Kept to check that the later failed loads leave this config object in place.
    Object applied = SdkState.configManager.current();

    for (ConfigRequest request : new ConfigRequest[] {configRequest(), configRequest("fail")}) {
      ConfigLoadTask task = new ConfigLoadTask(request);
      // Calling doInBackground and then onPostExecute runs both steps synchronously on the test
      // thread. The empty request gets 204 and the "fail" request gets 500; neither replaces the
      // current config.
      task.onPostExecute(task.doInBackground());
      assertSame(applied, SdkState.configManager.current());
    }
    // One request from execute plus one from each direct run.
    assertEquals(3, requestsTo("config").size());
  }

  @Test
  public void sampleLoggerSendsAtMostOneSamplePer30Seconds() throws Exception {
    // A chance of 0 samples every request that the 30 s window lets through.
    SdkState.configManager.update(Envelope.parseFrom(envelope(List.of("icsample=0"))).getPayload());
    // Another test's sample may have opened the window that the static sampler keeps.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(31));
    // first opens a 30-second window, second falls inside it and is not sent, and after another 31
    // seconds third is sent.
    SampleLogger.recordIcSample("first");
    SampleLogger.recordIcSample("second");
    ShadowSystemClock.advanceBy(Duration.ofSeconds(31));
    SampleLogger.recordIcSample("third");
    // Sends come from background work in no fixed order, so the list is sorted before comparing;
    // each recorded request has chance=0 in its query and the sample's text as its body.
    waitFor(() -> requestsTo("sample").contains("sample?chance=0 third")
        && requestsTo("sample").contains("sample?chance=0 first"));
    assertEquals(List.of("sample?chance=0 first", "sample?chance=0 third"),
        requestsTo("sample").stream().sorted().collect(java.util.stream.Collectors.toList()));
  }

  /** The SDK's prefs, emptied; on a device the platform creates InitState from the manifest. */
  private static CachedPrefs clearedPrefs() {
    Robolectric.setupContentProvider(InitState.class);
    // Clearing makes each referrer test start with no stored attempt count or referrer.
    InitState.getInstance().getPrefs().edit().clear().apply();
    return InitState.getInstance().getPrefs();
  }

  private static InstallReferrerCache newReferrerCache() throws Exception {
    // Resetting the static singleton makes getInstance build a new cache, which runs its lookup
    // again as on a fresh start.
    Field instance = InstallReferrerCache.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
    return InstallReferrerCache.getInstance(RuntimeEnvironment.getApplication());
  }

  @Test
  public void installReferrerIsReadStoredAndReused() throws Exception {
    CachedPrefs prefs = clearedPrefs();
    // A stand-in Play Store referrer service.
    ComponentName service = new ComponentName("com.android.vending",
        "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
    // The package, the service component and its bind intent filter are registered so that
    // resolving and binding the referrer service succeed under Robolectric.
    PackageInfo playStore = new PackageInfo();
    playStore.packageName = "com.android.vending";
    playStore.versionCode = 80837300;
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playStore);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(service);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForService(
        service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
    // Binding to the component returns this stub; its c answers with a referrer built from the
    // requested package name, a click time of 1000 and an install-begin time of 2000.
    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(service,
        new IGetInstallReferrerService.Stub() {
          @Override
          public Bundle c(Bundle request) {
            Bundle details = new Bundle();
            details.putString("install_referrer", "utm_source=" + request.getString("package_name"));
            details.putLong("referrer_click_timestamp_seconds", 1000);
            details.putLong("install_begin_timestamp_seconds", 2000);
            return details;
          }
        });
    InstallReferrerCache cache = newReferrerCache();
    // The latch reaches zero once the lookup has finished, whether or not it found a referrer.
    waitFor(() -> cache.latch.getCount() == 0);
    String referrer = "utm_source=" + RuntimeEnvironment.getApplication().getPackageName();
    assertEquals(referrer, cache.awaitReferrer(1, TimeUnit.SECONDS).referrer);

    // The next start reads it back without connecting.
    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(service, null);
    // With no service left to bind, the second cache can only get the referrer from what the first
    // one stored.
    InstallReferrerDetails stored = newReferrerCache().awaitReferrer(5, TimeUnit.SECONDS);
    assertEquals(referrer, stored.referrer);
    // The install time is the install-begin value 2000, not the click time 1000.
    assertEquals(2000, stored.installTimestamp);
    // The one successful lookup counted one attempt.
    assertEquals(1, prefs.getInt(0, "install_referrer_attempts"));
  }

  @Test
  public void installReferrerGivesUpAfterFiveAttemptsWithoutTheService() throws Exception {
    CachedPrefs prefs = clearedPrefs();
    // Four earlier attempts are recorded, so this start makes the fifth; this test registers no
    // service.
    prefs.edit().putInt("install_referrer_attempts", 4).apply();
    // Without the service the lookup fails: awaitReferrer returns null and the count rises to 5.
    assertNull(newReferrerCache().awaitReferrer(5, TimeUnit.SECONDS));
    assertEquals(5, prefs.getInt(0, "install_referrer_attempts"));
    // At 5 attempts a new cache finishes without trying again, so the count stays at 5.
    InstallReferrerCache cache = newReferrerCache();
    waitFor(() -> cache.latch.getCount() == 0);
    assertNull(cache.referrer);
    assertEquals(5, prefs.getInt(0, "install_referrer_attempts"));
    // Waiters hear that there is no referrer.
    List<Object> heard = new ArrayList<>();
    // A waiter added now is called with null, the no-referrer result, when ReferrerFetchTask is
    // run directly.
    cache.waiters.add((ResultCallback) heard::add);
    new ReferrerFetchTask(cache, RuntimeEnvironment.getApplication()).run();
    assertEquals(Collections.singletonList(null), heard);
  }

  @Test
  public void lifecycleTrackerFansEventsOutToRegisteredCallbacks() {
    List<String> events = new ArrayList<>();
    ActivityRegistry registry = new ActivityRegistry();
    org.robolectric.android.controller.ActivityController<Activity> controller =
        Robolectric.buildActivity(Activity.class).create();
    // Both callbacks are registered for the same activity; only the three overridden methods
    // record events.
    for (String name : new String[] {"a", "b"}) {
      registry.register(controller.get(), new ActivityCallbacks() {
        public void onDestroy() { events.add(name + " destroy"); }
        public void onPause() { events.add(name + " pause"); }
        public void onResume() { events.add(name + " resume"); }
      });
    }
    controller.start().resume().pause().stop().destroy();
    // Sorting removes any dependence on the order in which the two callbacks are called.
    events.sort(null);
    assertEquals(List.of("a destroy", "a pause", "a resume", "b destroy", "b pause", "b resume"),
        events);
    // Destroying the activity removes its callbacks from the registry.
    assertTrue(registry.callbacks.isEmpty());
  }

  private static final AdStyle STYLE = new AdStyle(0xff000000, 0xffffffff, 0xffcccccc,
      0xff00aa00, 0xff008800, 0xff004400);

  @Test
  public void textAdLayoutBuildsTheBannerFromItsContent() {
    // 0.3 is the button's weight and the text gets 1 minus that, 0.7.
    View view = new TextAdLayout(Typeface.DEFAULT, 0.3f, 4f, 1f).createView(
        RuntimeEnvironment.getApplication(), new AdContent(STYLE, "Great app", "Get", 640, 100));
    // The created view wraps the row as its first child.
    LinearLayout row = (LinearLayout) ((ViewGroup) view).getChildAt(0);
    TextView text = (TextView) row.getChildAt(0);
    TextView button = (TextView) row.getChildAt(1);
    assertEquals("Great app", text.getText().toString());
    assertEquals("Get", button.getText().toString());
    assertEquals(0.7f, ((LinearLayout.LayoutParams) text.getLayoutParams()).weight, 1e-6);
    assertEquals(0.3f, ((LinearLayout.LayoutParams) button.getLayoutParams()).weight, 1e-6);
    // Sizes scale from 320x50 to 640x100: 4 units of padding are 8 pixels.
    assertEquals(8, row.getPaddingTop());
  }

  @Test
  public void bannerClickOpensTheAdAndTracksIt() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    List<Object> views = new ArrayList<>();
    int[] done = new int[1];
    // banner1 is sent as tid in the click report, and the last argument increments done each time
    // it runs.
    BannerOptions options = new BannerOptions(new TextAdLayout(Typeface.DEFAULT, 0.3f, 4f, 1f),
        STYLE, 640, 100, "banner1", () -> done[0]++);
    ResultConsumer consumer = new ResultConsumer(new ContextThemeWrapper(activity, 0), options,
        views::add);
    // Data "none" makes the server answer 204, which reaches the consumer as a null view.
    RequestQueue.getInstance().fetch(AdSource.DIRECT, 2, "none", consumer);
    waitFor(() -> views.size() == 1);
    assertNull(views.get(0));
    RequestQueue.getInstance().fetch(AdSource.DIRECT, 2, "game7", consumer);
    waitFor(() -> views.size() == 2);

    ((View) views.get(1)).performClick();
    // The click starts an activity for the ad's url and reports the click; the recorded form shows
    // the decoded title with its space, followed by an empty body.
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals("market://details?id=game7", opened.getDataString());
    waitFor(() -> requestsTo("click").size() == 1);
    assertEquals("click?id=game7&tid=banner1&title=Ad game7 ", requestsTo("click").get(0));
    // The callback ran once for the click.
    assertEquals(1, done[0]);
  }

  @Test
  public void alertSliderShowsAtTheBottomAndReportsHowItWasDismissed() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout content = activity.findViewById(android.R.id.content);
    SliderData alert = new SliderData(7, 0, "New version", "https://example.com/new");
    AlertSliderManager.show(activity, alert);
    // Idling runs the posted work that attaches the bar to the content frame, where it is found by
    // its tag.
    shadowOf(Looper.getMainLooper()).idle();
    View bar = content.findViewWithTag("appbrain.internal.AppAlertSliderManager");
    assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) bar.getLayoutParams()).gravity);
    // Child 0 shows the alert text and child 1 dismisses the alert.
    assertEquals("New version", ((TextView) ((ViewGroup) bar).getChildAt(0)).getText().toString());

    ((ViewGroup) bar).getChildAt(1).performClick();
    // The dismiss button detaches the bar at once and reports clicked=0.
    assertNull(bar.getParent());
    waitFor(() -> requestsTo("alert").size() == 1);
    assertEquals("alert?id=7&clicked=0 ", requestsTo("alert").get(0));

    // Right after a dismissal the next slider comes 200 ms later, then a click on it opens the link.
    AlertSliderManager.show(activity, alert);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    // A click on the bar itself opens the alert's link and reports clicked=1.
    content.findViewWithTag("appbrain.internal.AppAlertSliderManager").performClick();
    assertEquals("https://example.com/new", shadowOf(activity).getNextStartedActivity().getDataString());
    waitFor(() -> requestsTo("alert").size() == 2);
    assertEquals("alert?id=7&clicked=1 ", requestsTo("alert").get(1));
    // After that click the bar is gone.
    assertNull(content.findViewWithTag("appbrain.internal.AppAlertSliderManager"));
  }
}
