/*
 * Drives the offerwall host activity under Robolectric and checks its WebView, its bridge and the
 * events its listener hears. Each test opens the host through open, which registers a recorder
 * with EventDispatcher and passes that id, the source and optionally the options in the intent;
 * the shared events list is then compared whole. setUp points the server setting at a temporary
 * folder holding an offerwall page, so the address the host loads starts with that folder. Helpers
 * decode the gzip-and-Base64 data parameter and build config payloads byte by byte in protobuf
 * wire format; a local HTTP server checks the bridge's ping queue.
 */
package com.appbrain.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.InterstitialListener;
import ads.LoadError;
import app.config.Envelope;
import app.config.Payload;
import app.prefs.InitState;
import config.AdSource;
import message.RequestBuilder;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.zip.GZIPInputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
  /**
   * Gives each test a fresh folder that is deleted afterwards, so the page and the server setting
   * built from it never carry over between tests.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Every recorder writes here in call order; tests compare the list whole, so an event that is
   * repeated, missing or out of order fails.
   */
  private final List<String> events = new ArrayList<>();
  /**
   * The folder's URI string; File.toURI ends an existing directory's URI with a slash, so base +
   * "offerwall/?data=" is the expected address prefix.
   */
  private String base;

  @Before
  public void pointServerAtPage() throws Exception {
    // The ad server is not rebuilt: the setting points at a page this test makes.
    File page = new File(folder.newFolder("offerwall"), "index.html");
    Files.write(page.toPath(), "<html><body>offers</body></html>".getBytes());
    base = folder.getRoot().toURI().toString();
    // Must be set before any test opens the host, since the loaded address is built from this
    // property.
    System.setProperty("appbrain.server", base);
    // on a device the platform creates InitState from the manifest; Robolectric needs asking
    Robolectric.setupContentProvider(InitState.class);
  }

  private InterstitialListener recorder() {
    return new InterstitialListener() {
      @Override public void onAdLoaded() { events.add("loaded"); }
      @Override public void onAdFailedToLoad(LoadError e) { events.add("failed " + e); }
      @Override public void onPresented() { events.add("presented"); }
      @Override public void onClick() { events.add("click"); }
      @Override public void onDismissed(boolean clicked) { events.add("dismissed " + clicked); }
    };
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Polls against a real ten-second deadline, not looper time, because the URL and the pings are
   * produced on background threads; each round drains the main looper so their posted callbacks
   * run, then sleeps 10 ms.
   */
  private static void await(BooleanSupplier done) throws InterruptedException {
    long end = System.currentTimeMillis() + 10000;
    while (!done.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        fail("timed out");
      }
      idle();
      Thread.sleep(10);
    }
  }

  /** Opens the offerwall host for a newly registered listener, with or without options. */
  private ActivityController<OverlayActivity> open(boolean withOptions) {
    // register returns the id the host gets back in its intent; each open makes a new listener,
    // but all of them write to the same events list.
    int aid = EventDispatcher.register(recorder());
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), OverlayActivity.class)
        .putExtra("aid", aid).putExtra("src", AdSource.DIRECT.getNumber());
    if (withOptions) {
      // Without these options the host builds no view and finishes at once, as
      // bridgeCloseAndFinishCloseTheHost checks.
      intent.putExtra("intlop", new InterstitialOptions("{\"theme\":1}"));
    }
    return Robolectric.buildActivity(OverlayActivity.class, intent).setup();
  }

  private static ViewGroup layout(OverlayActivity a) {
    // The host's root sits as child 0 of the content frame; inside it, child 0 is the WebView and
    // child 1 the loading box.
    return (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
  }

  /**
   * Reverses the data= parameter: checks the prefix (failing with the whole string as message),
   * drops its five characters, decodes with the URL-safe Base64 alphabet, then gunzips.
   */
  private static byte[] decode(String data) throws Exception {
    assertTrue(data, data.startsWith("data="));
    byte[] zipped = Base64.getUrlDecoder().decode(data.substring(5));
    try (InputStream in = new GZIPInputStream(new java.io.ByteArrayInputStream(zipped))) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      in.transferTo(out);
      return out.toByteArray();
    }
  }

  @Test
  public void offerwallOpensWithBridgeAndLoadingBoxAndLoadsTheServerPage() throws Exception {
    // A known threshold of 50, so progress 50 must keep the box and 51 must hide it.
    SdkState.configManager.update(settings("ophs", "50"));
    ActivityController<OverlayActivity> c = open(true);
    ViewGroup layout = layout(c.get());
    WebView web = (WebView) layout.getChildAt(0);
    ShadowWebView shadow = shadowOf(web);
    LinearLayout box = (LinearLayout) layout.getChildAt(1);
    assertTrue(shadow.getJavascriptInterface("adApi") instanceof OfferwallBridge);
    assertEquals("Loading…", ((TextView) box.getChildAt(1)).getText().toString());
    assertTrue(web.getSettings().getJavaScriptEnabled());

    // the URL is built in the background, then loaded: the page's address plus the request
    await(() -> shadow.getLastLoadedUrl() != null);
    String url = shadow.getLastLoadedUrl();
    assertTrue(url, url.startsWith(base + "offerwall/?data="));
    // Everything after the first '?' is the data= parameter.
    byte[] request = decode(url.substring(url.indexOf('?') + 1));
    // In protobuf wire format 8 is the key of field 1 as a varint, so the request must begin with
    // the source number as its first field; one byte holds it while the number is below 128.
    assertArrayEquals(new byte[] {8, (byte) AdSource.DIRECT.getNumber()},
        Arrays.copyOf(request, 2));

    // the box stays up to the server's "ophs" progress and goes once the page passes it
    shadow.getWebChromeClient().onProgressChanged(web, 50);
    // Runs what the progress callback posted to the main thread before visibility is read.
    idle();
    assertEquals(View.VISIBLE, box.getVisibility());
    shadow.getWebChromeClient().onProgressChanged(web, 51);
    idle();
    assertEquals(View.GONE, box.getVisibility());
    // a setting that is not a number gives the default
    SdkState.configManager.update(settings("ophs", "x"));
    // getInt returns its first argument, 20, when the stored value does not parse as a number.
    assertEquals(20, RemoteSettings.getInt(20, "ophs"));
  }

  /** A config payload from the server holding one setting. */
  private static Payload settings(String name, String value) {
    // Writes field 1 (name) and field 2 (value) as one item, then wraps it in field 1 twice and
    // parses that as an Envelope; for ("ophs", "50") the item is 10, 4, 'o', 'p', 'h', 's', 18, 2,
    // '5', '0'.
    byte[] item = field(field(new byte[0], 1, name.getBytes()), 2, value.getBytes());
    return Envelope.parseFrom(field(new byte[0], 1, field(new byte[0], 1, item))).getPayload();
  }

  private static byte[] field(byte[] before, int number, byte[] value) {
    // Room for the bytes already written, one key byte, one length byte and the value.
    byte[] out = Arrays.copyOf(before, before.length + 2 + value.length);
    // The key is the field number shifted left three with wire type 2 (length-delimited): field 1
    // gives 10, field 2 gives 18; a field number above 15 would need a longer key.
    out[before.length] = (byte) (number << 3 | 2);
    // The length takes one byte, so each value, wrapped ones included, must stay under 128 bytes
    // to be a valid single-byte varint.
    out[before.length + 1] = (byte) value.length;
    System.arraycopy(value, 0, out, before.length + 2, value.length);
    return out;
  }

  @Test
  public void listenerHearsPresentedClickAndCloseOnceInOrderThenIsDropped() {
    ActivityController<OverlayActivity> c = open(true);
    WebView web = (WebView) layout(c.get()).getChildAt(0);
    int aid = c.get().getArguments().getInt("aid");
    ShadowWebView shadow = shadowOf(web);
    // Page finished twice, yet events holds presented only once.
    shadow.getWebViewClient().onPageFinished(web, base);
    shadow.getWebViewClient().onPageFinished(web, base);
    // a store link opens outside the WebView, as a click
    assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "market://details?id=x"));
    assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://example.org/more"));
    // A second store link is also opened, but events still holds a single click.
    assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "market://details?id=y"));
    assertEquals("market://details?id=y",
        shadowOf(c.get()).getNextStartedActivity().getData().toString());
    idle();
    // back with no page history closes the host; the close reaches the listener on destroy
    c.get().onBackPressed();
    assertTrue(c.get().isFinishing());
    c.pause().stop().destroy();
    idle();
    // A late event for this id after destroy adds nothing, because the listener was removed once
    // it heard the close.
    EventDispatcher.dispatch(aid, 2);
    idle();
    assertEquals(Arrays.asList("presented", "click", "dismissed true"), events);
    assertNull(EventDispatcher.listeners.get(aid));
  }

  @Test
  public void bridgeCloseAndFinishCloseTheHost() {
    // close before the page was presented: the listener hears a failure
    ActivityController<OverlayActivity> c = open(true);
    OfferwallBridge bridge =
        (OfferwallBridge) shadowOf((WebView) layout(c.get()).getChildAt(0)).getJavascriptInterface("adApi");
    // Closing before onPageFinished finishes the host, and the listener hears failed ERROR instead
    // of presented or dismissed.
    bridge.close();
    assertTrue(c.get().isFinishing());
    c.pause().stop().destroy();
    idle();
    assertEquals(Arrays.asList("failed ERROR"), events);

    // finish reports the end itself, once, whatever the host does next
    events.clear();
    c = open(true);
    bridge = (OfferwallBridge) shadowOf((WebView) layout(c.get()).getChildAt(0)).getJavascriptInterface("adApi");
    // finish reports dismissed false at once; the pause, stop and destroy that follow add no
    // second report.
    bridge.finish();
    assertTrue(c.get().isFinishing());
    c.pause().stop().destroy();
    idle();
    assertEquals(Arrays.asList("dismissed false"), events);

    // without options there is no view: the host closes at once and the listener hears it failed
    events.clear();
    c = open(false);
    assertTrue(c.get().isFinishing());
    c.pause().stop().destroy();
    idle();
    assertEquals(Arrays.asList("failed ERROR"), events);
  }

  @Test
  public void pingsGoInOrderAndAFailedOneWaitsForTheRetry() throws Exception {
    // Synchronized because the server's thread adds hits while the test thread reads them.
    List<String> hits = Collections.synchronizedList(new ArrayList<>());
    // False at first, so the server answers 500 and the first ping fails.
    AtomicBoolean up = new AtomicBoolean();
    // Port 0 takes any free port on the loopback address; a backlog of 0 uses the system default.
    HttpServer server =
        HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", x -> {
      hits.add(x.getRequestURI().getPath());
      // A length of -1 sends the status with no body.
      x.sendResponseHeaders(up.get() ? 204 : 500, -1);
      x.close();
    });
    server.start();
    try {
      String at = "http://localhost:" + server.getAddress().getPort();
      ActivityController<OverlayActivity> c = open(true);
      OfferwallBridge bridge = (OfferwallBridge)
          shadowOf((WebView) layout(c.get()).getChildAt(0)).getJavascriptInterface("adApi");
      bridge.track(at + "/a");
      bridge.track(at + "/b");
      // After /a fails the queue stops at position 0 and does not send /b, which keeps pings in
      // order.
      await(() -> !bridge.queue.isActive());
      assertEquals(0, bridge.queue.getPosition());
      up.set(true);
      // retry restarts the queue from the failed ping: /a is sent again and then /b, so hits shows
      // /a twice and the position reaches 2.
      bridge.retry(0);
      await(() -> bridge.queue.getPosition() == 2);
      assertEquals(Arrays.asList("/a", "/a", "/b"), hits);
    } finally {
      server.stop(0);
    }
  }

  @Test
  public void backStartStopAndDestroyReachTheWebView() {
    ActivityController<OverlayActivity> c = open(true);
    WebView web = (WebView) layout(c.get()).getChildAt(0);
    ShadowWebView shadow = shadowOf(web);
    assertTrue(shadow.wasOnResumeCalled());
    // With history, back steps back once in the WebView and the host stays open.
    shadow.setCanGoBack(true);
    c.get().onBackPressed();
    assertEquals(1, shadow.getGoBackInvocations());
    assertFalse(c.get().isFinishing());
    c.pause().stop();
    assertTrue(shadow.wasOnPauseCalled());
    c.destroy();
    // Destroy turns JavaScript off on the WebView's settings.
    assertFalse(web.getSettings().getJavaScriptEnabled());
  }

  @Test
  public void encodeGzipDataDecodesBackToTheRequest() throws Exception {
    RequestBuilder request = new RequestBuilder().setSource(3).setLanguage("de").setConfig("{}");
    // The same data= string that the host appends to the page address.
    String data = OfferwallFragment.encodeGzipData(request);
    // the finalizer filled the common fields into the builder, so it builds the same request again
    assertArrayEquals(request.build().toByteArray(), decode(data));
    // URL-safe, unpadded, unwrapped Base64
    assertTrue(data, data.substring(5).matches("[A-Za-z0-9_-]+"));
  }

  @Test
  public void requestIsWrittenInWireFormatWithoutItsDefaults() {
    byte[] request = new RequestBuilder().setLanguage("de").setConfig("{}").setOsLevel(35)
        .setTime(300).build().toByteArray();
    // Only the four fields that were set appear, each as key and then value; unset fields such as
    // the source are not written at all.
    assertArrayEquals(new byte[] {18, 2, 'd', 'e', 26, 2, '{', '}', 32, 35, 40, (byte) 0xAC, 2},
        request);
  }

  @Test
  public void labelFadeRemovesTheLabelWithItsNewText() {
    LinearLayout container = new LinearLayout(RuntimeEnvironment.getApplication());
    TextView label = new TextView(RuntimeEnvironment.getApplication());
    label.setText("old");
    container.addView(label);
    // Runs the fade directly instead of posting it; the label stays in the container until the
    // fade finishes on the looper.
    new FadeOutTask(new TextUpdate(label, container, "new")).run();
    assertEquals(0, container.indexOfChild(label));
    // 300 ms of looper time lets the fade end, after which the new text is set and the label
    // removed.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    assertEquals("new", label.getText().toString());
    assertEquals(-1, container.indexOfChild(label));
  }
}
