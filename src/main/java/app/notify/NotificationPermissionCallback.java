/*
 * Implements the c_2 permission callbacks by forwarding each one to another c_2. That c_2 is
 * reached through a holder built from mm0.o_2.b with a u_2 made from the context, this object and
 * the selector 3.
 */
package app.notify;

import app.bootstrap.u_2;

import android.content.Context;

import app.room.result.x_2;

import x80.c_2;

public final class NotificationPermissionCallback implements c_2 {
  public final x_2 delegate;

  public NotificationPermissionCallback(Context context) {
    // Each callback below calls delegate.getValue() again and casts the result to c_2. The order
    // of calls passes through unchanged.
    delegate = mm0.o_2.b(new u_2(context, this, 3));
  }

  @Override
  public final void onPermissionDenied() {
    ((c_2) delegate.getValue()).onPermissionDenied();
  }

  @Override
  public final void onPermissionGranted() {
    ((c_2) delegate.getValue()).onPermissionGranted();
  }

  @Override
  public final void onPermissionRationale() {
    ((c_2) delegate.getValue()).onPermissionRationale();
  }

  @Override
  public final void onPermissionRequested() {
    ((c_2) delegate.getValue()).onPermissionRequested();
  }
}
