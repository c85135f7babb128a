/*
 * Checks that two Binder proxies write each call as the transaction code and argument order a
 * receiving Binder expects. Recorder plays the receiving side: it enforces the interface token,
 * records the code and reads the arguments back in the order the proxy wrote them, so a wrong
 * token, code or order fails the test.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderProxyTest {

  /** Reads each transaction back: its code and what the proxy wrote after the token. */
  private static final class Recorder extends Binder {
    final String descriptor;
    final List<Integer> codes = new ArrayList<>();
    final List<Object> args = new ArrayList<>();

    Recorder(String descriptor) {
      this.descriptor = descriptor;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
      // Throws when the token the proxy wrote differs from this descriptor.
      data.enforceInterface(descriptor);
      codes.add(code);
      if (descriptor.endsWith("IUpdateUrlsCallback")) {
        // For the callback, code 1 carries a typed list of Uri and any other code a string.
        args.add(code == 1 ? data.createTypedArrayList(Uri.CREATOR) : data.readString());
      } else {
        // For the request service, code 7 carries a plain string; other codes carry a presence
        // flag, 1 followed by the request's string or anything else for null; every call then
        // carries a binder, so each adds two entries to args.
        args.add(code == 7 ? data.readString() : data.readInt() == 1 ? data.readString() : null);
        args.add(data.readStrongBinder());
      }
      // The proxy reads this exception header from the reply, so it must be written.
      reply.writeNoException();
      return true;
    }
  }

  /**
   * Writes only its body, which Recorder reads right after the presence flag.
   */
  private static final class Request implements Tl {
    final String body;

    Request(String body) {
      this.body = body;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(body);
    }
  }

  @Test
  public void adRequestServiceSendsCodesFourToSevenWithArguments() {
    Recorder service = new Recorder("com.google.android.gms.ads.internal.request.IAdRequestService");
    IBinder listenerBinder = new Binder();
    Ql listener = () -> listenerBinder;
    Il proxy = new Il(service);

    proxy.h1(new Request("first"), listener);
    proxy.l3(null, listener);
    proxy.I3(new Request("third"), null);
    proxy.w0("id-7", listener);

    // Two entries per call: indexes 0 and 1 for code 4, 2 and 3 for 5, 4 and 5 for 6, 6 and 7 for
    // 7.
    assertEquals(Arrays.asList(4, 5, 6, 7), service.codes);
    assertEquals("first", service.args.get(0));
    assertSame(listenerBinder, service.args.get(1));
    assertNull(service.args.get(2));
    assertEquals("third", service.args.get(4));
    // A null listener arrives as a null binder.
    assertNull(service.args.get(5));
    assertEquals("id-7", service.args.get(6));
    assertSame(listenerBinder, service.args.get(7));
  }

  @Test
  public void updateUrlsCallbackSendsTheListOrTheError() {
    Recorder callback = new Recorder("com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
    ll proxy = new ll(callback);
    List<Uri> urls = Arrays.asList(Uri.parse("http://localhost/a"), Uri.parse("http://localhost/b"));

    proxy.j1(urls);
    proxy.F("no network");

    assertEquals(Arrays.asList(1, 2), callback.codes);
    assertEquals(urls, callback.args.get(0));
    assertEquals("no network", callback.args.get(1));
    // asBinder hands back the binder the proxy wraps.
    assertSame(callback, proxy.asBinder());
  }
}
