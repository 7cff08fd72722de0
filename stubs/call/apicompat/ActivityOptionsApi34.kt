package apicompat

import android.app.ActivityOptions

/**
 * Stands for android.app.ActivityOptions' setPendingIntentBackgroundActivityStartMode (API 34).
 * R8's outline of an API 34 call on `ActivityOptions` (only called from API 34 on): the call
 * notification's PendingIntents may start the activity from the background, as their
 * FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT companion says.
 */
object ActivityOptionsApi34 {
    @JvmStatic
    fun configure(options: ActivityOptions) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
    }
}
