// Stand-in for a Google Mobile Ads internal class (shrunk name): the base binder proxy that
// Il and ll extend. Only the members they call.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class M6 implements IInterface {
  private final IBinder binder;
  private final String descriptor;

  protected M6(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return binder;
  }

  /** A new parcel that starts with this interface's token. */
  protected final Parcel a() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }

  /**
   * Sends data as transaction code and reads the remote exception, if any, from the reply. The
   * proxies' methods declare no RemoteException, so a failed transaction throws
   * IllegalStateException.
   */
  protected final void W(Parcel data, int code) {
    Parcel reply = Parcel.obtain();
    try {
      binder.transact(code, data, reply, 0);
      reply.readException();
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    } finally {
      data.recycle();
      reply.recycle();
    }
  }
}
