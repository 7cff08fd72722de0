/*
 * Builds PendingIntents that bring the given activity class forward with an action string, and
 * holds a NotificationManagerCompat for the same application context.
 */
package app.call.audio2

import android.app.Activity
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationManagerCompat

import apicompat.ActivityOptionsApi34

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.UUID

class CallNotifier(
    @ApplicationContext val context: Context,
    val mainClass: Class<out Activity>
) {

    fun buildPendingIntent(action: String): PendingIntent {
        val topIntent = Intent(context, mainClass).apply {
            this.action = action
            // CLEAR_TOP with SINGLE_TOP hands the intent to an existing instance instead of
            // stacking a new one; NEW_TASK is required because the context is not an activity.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        }
        var flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        var options: Bundle? = null
        if (Build.VERSION.SDK_INT >= 34){
            options = ActivityOptions.makeBasic()
                .apply { ActivityOptionsApi34.configure(this) }
                .toBundle()
            flags = flags or PendingIntent.FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT
        }
        // A random request code keeps each call's PendingIntent distinct, so FLAG_UPDATE_CURRENT
        // does not overwrite one issued earlier, even for the same action.
        val requestCode = UUID.randomUUID().hashCode()
        return PendingIntent.getActivity(
            context,
            requestCode,
            topIntent,
            flags,
            options
        )
    }

    val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
}
