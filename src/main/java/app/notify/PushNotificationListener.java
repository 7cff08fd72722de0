/*
 * Listener contract for push and chat activity. It covers permission-status changes, push being
 * turned off, incoming PushMessage objects, notification actions identified by two strings, and
 * chat, message and user events typed n0_2, a_2 and z0_2.
 */
package app.notify;

import app.notify.a_2;

import io.getstream.android.push.permissions.NotificationPermissionStatus;
import io.getstream.chat.android.models.PushMessage;

import chat.providers.n0_2;
import chat.providers.z0_2;

/** Receives push notification related callbacks. */
public interface PushNotificationListener {

  void onNotificationAction(final String providerName, final String isDefault);

  void onPermissionStatusChanged(final NotificationPermissionStatus status);

  void onPushDisabled();

  void onPushMessage(final PushMessage pushMessage);

  void onChatEvent(final n0_2 event);

  void onMessageEvent(final a_2 event);

  void onUserEvent(final z0_2 event);
}
