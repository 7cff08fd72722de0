/*
 * Opens web links in a Custom Tab whose toolbar color comes from the theme. When no activity can
 * handle the link, it reports the error and shows a toast. rememberLauncher builds the instance
 * from values looked up through LocalContext and LocalBadgeTokens.local during composition. The
 * no-argument overload forwards currentComposer. openUrl itself needs no composer, so it can run
 * later, for example from a click handler.
 */
package app.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT
import androidx.annotation.ColorInt
import androidx.compose.material3.p7_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.ralravan.consumer.R
import app.errors2.ErrorListener
import ui.compose.theme.LocalBadgeTokens
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.j

/**
 * The constructor is private, so instances come only from rememberLauncher, and each one keeps the
 * context it captured.
 */
class CustomTabsLauncher private constructor(
    private val context: Context,
    private val errorReporter: ErrorListener,
    @ColorInt private val toolbarColor: Int,
) {
    fun openUrl(url: String) {
        try {
            // Or-ing with Color.BLACK sets alpha to 0xFF, so the toolbar is always opaque. For
            // example, 0x00336699 becomes 0xFF336699.
            val color = toolbarColor or Color.BLACK
            val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(color).build()

            val builder = CustomTabsIntent.Builder()
            val colorSchemeBundle = Bundle()
            colorSchemeBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color)
            builder.setDefaultColorSchemeParams(colorSchemeParams)

            val customTabsIntent = builder.build()

            val intent = customTabsIntent.intent
            // The intent built by the Custom Tabs builder gets the link as its data before it
            // starts.
            intent.data = url.toUri()
            ContextCompat.startActivity(context, intent, customTabsIntent.startAnimationBundle)
        } catch (e: ActivityNotFoundException) {
            errorReporter.onError("cannot open link", e)

            Toast
                .makeText(context, R.string.error_activity_not_found, LENGTH_SHORT)
                .show()
        }
    }

    companion object {
        fun rememberLauncher(composer: Composer?): CustomTabsLauncher {
            val composerImpl = composer as Composer
            val context =
                composerImpl
                    .j(
                        LocalContext
                    ) as Context
            val errorReporter = composerImpl.j(LocalBadgeTokens.local) as ErrorListener
            val i = tj0.b_2.N(p7_2.a(composerImpl).p)

            return CustomTabsLauncher(context, errorReporter, i)
        }

        /** rememberLauncher for Kotlin composables, which call it without the composer. */
        @Composable
        fun rememberLauncher(): CustomTabsLauncher = rememberLauncher(currentComposer)
    }
}
