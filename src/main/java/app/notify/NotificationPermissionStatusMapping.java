/*
 * Table from NotificationPermissionStatus ordinals to the case numbers 1 to 4, in this order:
 * REQUESTED, GRANTED, DENIED and RATIONALE_NEEDED. The array has one slot per enum constant.
 * Constants not listed keep 0.
 */
package app.notify;

import io.getstream.android.push.permissions.NotificationPermissionStatus;

public abstract class NotificationPermissionStatusMapping {
  public static final int[]
      $SwitchMap$io$getstream$android$push$permissions$NotificationPermissionStatus;

  static {
    int[] ordinals = new int[NotificationPermissionStatus.values().length];
    // Each assignment is guarded on its own. If one constant is missing at runtime, only its entry
    // is dropped and the rest of the table is still filled.
    try {
      ordinals[NotificationPermissionStatus.REQUESTED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[NotificationPermissionStatus.GRANTED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[NotificationPermissionStatus.DENIED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[NotificationPermissionStatus.RATIONALE_NEEDED.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$io$getstream$android$push$permissions$NotificationPermissionStatus = ordinals;
  }
}
