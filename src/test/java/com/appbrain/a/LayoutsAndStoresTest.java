/*
 * Checks view builders and persistent stores under Robolectric. Both popup layout classes get ten
 * fresh views, and the tests check by identity where each one lands in the built hierarchy; the
 * gradient banner template is checked for its scaling and drawables. AppEventList and
 * InstallTrackingMap are checked to keep their contents across instances created with the same
 * parser. The alert dismiss listener is checked for the request it sends to a loopback server
 * named by a system property.
 */
package com.appbrain.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.SliderData;
import app.config.Tag;
import app.prefs.InitState;

import com.appbrain.core.AdStyle;
import com.appbrain.core.AlertSliderManager;
import com.appbrain.core.AdViewOptions;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutsAndStoresTest {
  private ContextThemeWrapper context;

  @Before
  public void setUp() {
    // Sets up InitState as the platform would from the manifest, before any code under test uses
    // it.
    Robolectric.setupContentProvider(InitState.class);
    context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        android.R.style.Theme_DeviceDefault);
  }

  /**
   * Each slot gets its own new view, so assertSame and list equality below show exactly where each
   * one was placed; slots d, e, f, g and j hold TextViews.
   */
  private PopupViews views() {
    PopupViews v = new PopupViews();
    v.a = new View(context);
    v.b = new View(context);
    v.c = new View(context);
    v.d = new TextView(context);
    v.e = new TextView(context);
    v.f = new TextView(context);
    v.g = new TextView(context);
    v.h = new View(context);
    v.i = new View(context);
    v.j = new TextView(context);
    return v;
  }

  /**
   * Returns the children in index order, so a group's contents can be compared as a list.
   */
  private static View[] children(ViewGroup group) {
    View[] result = new View[group.getChildCount()];
    for (int i = 0; i < result.length; i++) {
      result[i] = group.getChildAt(i);
    }
    return result;
  }

  /** A Tag message with the given value, read from its wire form (field 1, a string). */
  private static Tag tag(String value) throws Exception {
    byte[] text = value.getBytes(StandardCharsets.UTF_8);
    // Two header bytes, the tag and then the length; a single length byte only covers lengths
    // below 128, which every value used here stays under. For "first" the bytes are 0x0a, 5 and
    // then the five characters.
    byte[] wire = new byte[text.length + 2];
    wire[0] = 0x0a;
    wire[1] = (byte) text.length;
    System.arraycopy(text, 0, wire, 2, text.length);
    return (Tag) Tag.parser().parseFrom(wire);
  }

  @Test
  public void p3PutsTheImageBesideTheTextsOrStacksAllInOneColumn() {
    PopupViews v = views();
    // The result holds a horizontal row, then a, then j; the row holds an icon group of h and b
    // and then a message group.
    LinearLayout side = new SideImageLayout().buildImageBeside(context, v);
    LinearLayout row = (LinearLayout) side.getChildAt(0);
    assertEquals(LinearLayout.HORIZONTAL, row.getOrientation());
    ViewGroup icon = (ViewGroup) row.getChildAt(0);
    assertEquals(Arrays.asList(v.h, v.b), Arrays.asList(children(icon)));
    ViewGroup message = (ViewGroup) row.getChildAt(1);
    // The message group starts with a nested group of d then c, followed by e, f, g and i at
    // indexes 1 to 4.
    assertSame(v.d, ((ViewGroup) message.getChildAt(0)).getChildAt(0));
    assertSame(v.c, ((ViewGroup) message.getChildAt(0)).getChildAt(1));
    assertEquals(Arrays.asList(v.e, v.f, v.g, v.i),
        Arrays.asList(children(message)).subList(1, 5));
    assertEquals(Arrays.asList(row, v.a, v.j), Arrays.asList(children(side)));
    // d is expected to be hidden but still laid out, since INVISIBLE keeps its space.
    assertEquals(View.INVISIBLE, v.d.getVisibility());

    v = views();
    LinearLayout column = new SideImageLayout().buildColumn(context, v);
    // In the column every view is a direct child, in this fixed order.
    assertEquals(Arrays.asList(v.c, v.a, v.d, v.e, v.h, v.f, v.g, v.b, v.i, v.j),
        Arrays.asList(children(column)));
    assertFalse(new SideImageLayout().startsWithHeaderRow());
  }

  @Test
  public void q3StartsBothArrangementsWithTheHeaderRow() {
    PopupViews v = views();
    LinearLayout first = new HeaderRowLayout().buildImageBeside(context, v);
    ViewGroup header = (ViewGroup) first.getChildAt(0);
    assertSame(v.b, header.getChildAt(0));
    // Index 1 of the header is not checked here.
    assertSame(v.c, header.getChildAt(2));
    // Index 4 holds h followed by a group of f, g and i.
    ViewGroup imageRow = (ViewGroup) first.getChildAt(4);
    assertSame(v.h, imageRow.getChildAt(0));
    assertEquals(Arrays.asList(v.f, v.g, v.i),
        Arrays.asList(children((ViewGroup) imageRow.getChildAt(1))));
    assertEquals(Arrays.asList(v.a, v.d, v.e), Arrays.asList(children(first)).subList(1, 4));
    assertSame(v.j, first.getChildAt(5));
    // Measured with an exact width of 480 and no height limit, h comes out at its minimum height
    // of 10, so the row does not stretch it.
    v.h.setMinimumHeight(10);
    first.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
    assertEquals(10, v.h.getMeasuredHeight());

    v = views();
    LinearLayout second = new HeaderRowLayout().buildColumn(context, v);
    header = (ViewGroup) second.getChildAt(0);
    assertSame(v.b, header.getChildAt(0));
    assertSame(v.c, header.getChildAt(2));
    // In the column only the header row is nested; every other view follows it directly.
    assertEquals(Arrays.asList(v.a, v.d, v.e, v.h, v.f, v.g, v.i, v.j),
        Arrays.asList(children(second)).subList(1, 9));
    assertTrue(new HeaderRowLayout().startsWithHeaderRow());
  }

  @Test
  public void gradientBannerShowsTheTextBesideAButtonScaledFrom320By50() throws Exception {
    // The options constructor is not public, so reflection opens it; its arguments are style,
    // text, button text, width and height.
    Constructor<AdViewOptions> options = AdViewOptions.class.getDeclaredConstructor(
        AdStyle.class, CharSequence.class, CharSequence.class, int.class, int.class);
    options.setAccessible(true);
    AdStyle style = new AdStyle(0xff000000, 0xffffffff, 0xffeeeeee, 0xff00aa00, 0xff008800, 0);
    // Twice the reference size: every reference unit is two pixels.
    View view = new GradientBannerTemplate().createView(context,
        options.newInstance(style, "Best compass", "Install", 640, 100));

    LinearLayout row = (LinearLayout) view;
    TextView text = (TextView) row.getChildAt(0);
    TextView button = (TextView) row.getChildAt(1);
    assertEquals("Best compass", text.getText().toString());
    assertEquals("Install", button.getText().toString());
    // The button fills the full 100-pixel height, and its 24-pixel text size is 12 reference units
    // at scale 2.
    assertEquals(100, button.getLayoutParams().height);
    assertEquals(24f, button.getTextSize(), 0.01f);
    // The banner background is a layer list whose first layer is the gradient shape.
    ShapeDrawable gradient = (ShapeDrawable) ((LayerDrawable) row.getBackground()).getDrawable(0);
    assertTrue(gradient.getShaderFactory() instanceof DarkGradientShader);

    StateListDrawable pressable = (StateListDrawable) button.getBackground();
    // With no state set, the current drawable is the normal one; setting the pressed state must
    // switch to a different drawable.
    ShapeDrawable normal = (ShapeDrawable) pressable.getCurrent();
    assertTrue(normal.getShaderFactory() instanceof BlueButtonShader);
    pressable.setState(new int[] {android.R.attr.state_pressed});
    assertNotSame(normal, pressable.getCurrent());
  }

  @Test
  public void appEventsOutliveTheirListAndOnlyTheNewest32AreKept() throws Exception {
    // The list persists by itself, so any later instance built with the same parser sees the same
    // events.
    AppEventList events = new AppEventList(Tag.parser());
    assertTrue(events.isEmpty());
    for (int i = 0; i < 40; i++) {
      events.add(tag("event" + i));
    }
    // After 40 adds only 32 remain: the 8 oldest, event0 to event7, are dropped, so event8 is
    // first and event39 is last.
    assertEquals(32, events.size());

    AppEventList reloaded = new AppEventList(Tag.parser());
    assertEquals(32, reloaded.size());
    assertEquals("event8", ((Tag) reloaded.get(0)).getValue());
    assertEquals("event39", ((Tag) reloaded.get(31)).getValue());
    // The removal is stored as well, so a third instance starts at event9.
    reloaded.remove(0);
    assertEquals("event9", ((Tag) new AppEventList(Tag.parser()).get(0)).getValue());
  }

  @Test
  public void installTrackingMapOutlivesItsInstance() throws Exception {
    InstallTrackingMap map = new InstallTrackingMap(Tag.parser());
    map.put("com.example.one", tag("first"));
    map.put("com.example.two", tag("second"));
    // Removing one key before reloading checks that removals are stored, not only puts.
    map.remove("com.example.one");

    InstallTrackingMap reloaded = new InstallTrackingMap(Tag.parser());
    assertEquals(1, reloaded.size());
    assertEquals("second", ((Tag) reloaded.get("com.example.two")).getValue());
  }

  @Test
  public void dialogButtonClosesTheAlertAsNotClicked() throws Exception {
    List<String> requests = new CopyOnWriteArrayList<>();
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      requests.add(exchange.getRequestURI().toString());
      // A 204 with length -1 answers with no body.
      exchange.sendResponseHeaders(204, -1);
      exchange.close();
    });
    server.start();
    // The listener sends its report to the base URL held in this property.
    System.setProperty("appbrain.server", "http://127.0.0.1:" + server.getAddress().getPort());
    try {
      new AlertDismissListener(new SliderData(7, 0, "New version", "https://example.com/new"))
          .onClick(null, DialogInterface.BUTTON_POSITIVE);
      // The report is sent off the test thread, so the test polls for it for about 5 seconds (500
      // rounds of 10 ms).
      for (int i = 0; i < 500 && requests.isEmpty(); i++) {
        Thread.sleep(10);
      }
      assertEquals(Arrays.asList("/alert?id=7&clicked=0"), requests);
    } finally {
      server.stop(0);
      System.clearProperty("appbrain.server");
      // A dismissal delays the next slider until one slides in; later test classes in this
      // sandbox expect none pending.
      Field pending = AlertSliderManager.class.getDeclaredField("visible");
      pending.setAccessible(true);
      pending.setBoolean(null, false);
    }
  }
}
