/*
 * Saved state for the suspending g_2.f. It keeps a w0_2 permission request across suspension, and
 * holds the value it was resumed with.
 */
package app.notify;

import androidx.core.app.w0_2;

import app.notify.g_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PermissionRequestContinuation extends ContinuationImpl {
  public w0_2 permissionRequest;
  public Object message;
  public int stateBits;
  public final g_2 owner;

  public PermissionRequestContinuation(g_2 NotificationHandler, ContinuationImpl continuation2) {
    super(continuation2);
    this.owner = NotificationHandler;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.message = obj;
    // The sign bit flags the resumption. f is re-entered with null arguments and takes its state
    // from this object.
    this.stateBits |= Integer.MIN_VALUE;
    return this.owner.f(null, null, this);
  }
}
