/*
 * Shows the offerwall in a WebView overlay. createView reads the serialized InterstitialOptions
 * and the ad source from the arguments, picks the base URL and starts OfferwallInitTask. It then
 * builds and configures the WebView, exposes an OfferwallBridge to JavaScript as "adApi" and
 * stacks a loading box over the page. Loading goes through loadIfReady: a LoadOfferwallTask runs
 * at once when the ReadyCheck reports ready, otherwise a WaitForReadyTask takes it. The chrome
 * client hides the loading box as the page progresses, and the lifecycle hooks pause, resume and
 * stop the WebView and bridge.
 */
package com.appbrain.core;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import codec.FinalizerOptions;
import codec.RequestFinalizer;
import config.AdSource;
import message.Request;
import message.RequestBuilder;
import app.prefs.AsyncTask;
import app.prefs.CachedPrefs;
import app.prefs.DisplayUtil;
import app.prefs.InitState;
import app.prefs.SdkLog;
import app.prefs.Platform;
import prefs.ReadyCheck;
import app.prefs.DeviceLocale;
import prefs.WebViews;

/**
 * Fragment responsible for showing offerwall html content.
 */
public final class OfferwallFragment extends BaseOverlay {
  /**
   * Shared by every request encoded in encodeGzipData; it is applied to a builder before the
   * builder is built.
   */
  private static final RequestFinalizer requestEncoder =
      new RequestFinalizer(new FinalizerOptions());

  /**
   * Sources for which isFullscreen reports true.
   */
  private static final Set<AdSource> fullscreenTypes =
      Collections
          .unmodifiableSet(new HashSet<AdSource>(Arrays.asList(
              AdSource.SKIPPED_INTERSTITIAL,
              AdSource.DIRECT,
              AdSource.USER_COMEBACK_INTERSTITIAL_EVENT,
              AdSource.ACTIVITY_STARTED_INTERSTITIAL_EVENT)));

  AdSource sourceType;
  String baseUrl;
  /**
   * Guards loadIfReady so that the synchronous load runs at most once.
   */
  private boolean loaded = false;
  Bundle arguments;
  /**
   * UrlBuilder is given this fragment; isReady on this check decides whether loading can start
   * immediately.
   */
  ReadyCheck loader = new ReadyCheck(new UrlBuilder(this));

  WebView webView;
  final Tracker tracker;
  LinearLayout container;
  private OfferwallBridge bridge;
  /**
   * Creation time from the monotonic clock, so wall-clock changes do not affect it.
   */
  long createdAt = SystemClock.elapsedRealtime();
  InterstitialOptions options;

  OfferwallFragment(OverlayHost host) {
    super(host);
    Math.random();
    SdkSettings config = (SdkSettings) SdkState.configManager.current();
    config.getClass();
    Double.parseDouble(InitState.getInstance().getRemoteConfig().getString("log_offerwall_chance", "0.0"));
    int tracking = TrackingDefaults.value;
    tracker = new Tracker(0);
  }

  @Override
  protected final View createView(
      Bundle args, Bundle savedState) {
    arguments = args;
    options = (InterstitialOptions) args
        .getSerializable("intlop");
    // Without options nothing is built and the host gets a null view.
    if (options == null) {
      SdkLog.error("Can't show offerwall without options");
      return null;
    }
    // A missing "src" falls back to UNKNOWN_SOURCE.
    int source = args.getInt("src",
        AdSource.UNKNOWN_SOURCE.getNumber());
    sourceType = AdSource.fromNumber(source);
    baseUrl = (sourceType == AdSource.NO_PLAY_STORE ? ServerUrls.noPlayStoreUrl
        : ServerUrls.defaultUrl).toString();
    AsyncTask.runInBackground(
        new OfferwallInitTask(this));
    webView = WebViews.create(getThemedContext());
    // WebViews.create may return null; in that case no view is shown and no bridge is made.
    if (webView == null) {
      return null;
    }
    bridge = new OfferwallBridge(getActivity(), true,
        new BridgeCallback(this), options.getBridgeConfig());
    if (sourceType == AdSource.NO_PLAY_STORE) {
      // Offerwalls opened from the NO_PLAY_STORE source run their bridge without tracking.
      bridge.setNoTracking();
    }
    int initToken = SdkState.initToken;
    // Clear the web cache once more than three days passed since the last clear.
    CachedPrefs prefs = InitState.getInstance().getPrefs();
    long now = System.currentTimeMillis();
    long lastClear = prefs.getLong("last_cache_clear", 0L);
    // Three days are 259200000ms. The first run, with no stored time, only records now. Later, if
    // more than three days have passed, the cache is cleared and the new time is stored; otherwise
    // now is reset to the stored time so nothing is written. A stored time in the future is
    // replaced by now without clearing. For example, stored 1000000000 and now 1300000000 differ
    // by 300000000, so the cache is cleared.
    if (lastClear != 0L && now >= lastClear) {
      if (now > 259200000L + lastClear) {
        webView.clearCache(true);
      } else {
        now = lastClear;
      }
    }
    if (now != lastClear) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putLong("last_cache_clear", now);
      editor.apply();
    }
    // The settings below are applied after WebViews.configure, so these values take effect even if
    // it set the same options.
    WebViews.configure(webView);
    WebSettings settings = webView.getSettings();
    settings.setSupportZoom(false);
    WebSettings settings2 = webView.getSettings();
    settings2.setSavePassword(false);
    WebSettings settings3 = webView.getSettings();
    settings3.setSaveFormData(false);
    WebSettings settings4 = webView.getSettings();
    settings4.setBlockNetworkImage(false);
    WebSettings settings5 = webView.getSettings();
    settings5.setLoadsImagesAutomatically(true);
    WebSettings settings6 = webView.getSettings();
    settings6.setDefaultTextEncodingName("UTF-8");
    // Pages reach the bridge methods through the JavaScript object adApi.
    webView.addJavascriptInterface(bridge, "adApi");
    webView.setWebChromeClient(new OfferwallChromeClient(this));
    // A zero color is fully transparent, so the container behind the WebView shows through while
    // it loads.
    webView.setBackgroundColor(0);
    webView.setWebViewClient(new OfferwallWebViewClient(this));
    webView.setVerticalScrollBarEnabled(true);
    webView.setHorizontalScrollBarEnabled(false);
    container = new LinearLayout(getThemedContext());
    // First attempt, made before the loading box exists: it loads only if already ready and never
    // starts a wait.
    loadIfReady(false);
    LinearLayout container = this.container;
    int boxPadding = DisplayUtil.dpToPx(16);
    GradientDrawable box = new GradientDrawable();
    // Fill color of the rounded loading box, whose corner radius equals its 16dp padding.
    int boxColor = -2013265920;
    box.setColor(boxColor);
    float boxRadius = boxPadding;
    box.setCornerRadius(boxRadius);
    ProgressBar bar = new ProgressBar(getThemedContext());
    bar.setIndeterminate(true);
    if (Build.VERSION.SDK_INT >= 21) {
      ColorStateList stateList = ColorStateList.valueOf(0xFFCCCCCC);
      bar.setIndeterminateTintList(stateList);
    }
    TextView view = new TextView(getThemedContext());
    String txt = LocalizedStrings.get(25, DeviceLocale.getInstance().getLanguage());
    view.setText(txt);
    int textColor = 0xFFCCCCCC;
    view.setTextColor(textColor);
    view.setPadding(0, boxPadding, 0, 0);
    // Vertical orientation, centred horizontally: the spinner sits on top and the localized string
    // with index 25 below it, each at wrap-content size.
    container.setOrientation(1);
    container.setGravity(1);
    container.setBackground(box);
    container.setPadding(boxPadding, boxPadding, boxPadding, boxPadding);
    container.addView(bar, -2, -2);
    container.addView(view, -2, -2);
    RelativeLayout layout =
        LayoutUtil.wrap(webView, this.container);
    // Second attempt, with force set, so a wait task is started if the check is still not ready.
    loadIfReady(true);
    return layout;
  }

  /**
   * Runs the load task on the calling thread when ready and records that it ran. Otherwise, and
   * only when force is true, it hands the task to a WaitForReadyTask and executes that.
   */
  private void loadIfReady(boolean force) {
    if (loaded) {
      return;
    }

    LoadOfferwallTask loadTask =
        new LoadOfferwallTask(this);
    // if we're already ready just load the offerwall
    if (loader.isReady()) {
      loadTask.run();
      loaded = true;
    } else {
      // otherwise wait in the background until ready
      if (force) {
        WaitForReadyTask waitTask =
            new WaitForReadyTask(this,
                loadTask);
        waitTask.execute(new Void[0]);
      }
    }
  }

  /**
   * Encodes the request as gzipped, URL safe Base64 data.
   *
   * @return string representation that can be used in the request as data
   */
  static String encodeGzipData(RequestBuilder req) {
    // The finalizer fills in the builder before it is built into a Request.
    requestEncoder.apply(req);
    Request payload = (Request) req.build();
    byte[] data = payload.toByteArray();
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    try {
      GZIPOutputStream zipstream = new GZIPOutputStream(bos);
      // The serialized request bytes are gzipped in memory; close finishes the gzip stream so the
      // trailer is written before the bytes are read.
      zipstream.write(data);
      zipstream.flush();
      zipstream.close();
    } catch (Exception e) {
    }
    String encodedData = Base64.encodeToString(bos.toByteArray(), 11); // Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP
    // The result is a form field: "data=" followed by the encoded text.
    return "data=" + encodedData;
  }

  @Override
  protected final String getTypeName() {
    return "offerwall";
  }

  @Override
  protected final boolean handleBack() {
    // Back first walks the page history; it returns false once the history is empty so the host
    // handles back.
    if (webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    return false;
  }

  @Override
  protected final void onStart() {
    Platform.getInstance().resumeWebView(webView);
  }

  @Override
  protected final void onStop() {
    Platform.getInstance().pauseWebView(webView);
    // bridge is null when createView returned early.
    if (bridge != null) {
      bridge.stop();
    }
  }

  @Override
  protected final void onDestroy() {
    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(false);
  }

  @Override
  protected final boolean isFullscreen() {
    // A null sourceType, as when createView stopped before reading it, gives false.
    return fullscreenTypes.contains(sourceType);
  }
}
