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
import androidx.compose.runtime.q_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.net.toUri
import com.ralravan.consumer.R
import app.errors2.ErrorListener
import ui.compose.theme.LocalBadgeTokens
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.j

/**
 * Instances come only from rememberLauncher, which reads the context, reporter and colour from the
 * composition.
 */
class CustomTabsLauncher private constructor(
    private val context: Context,
    private val errorReporter: ErrorListener,
    @ColorInt private val toolbarColor: Int,
) {
    fun openUrl(url: String) {
        try {
            // ORing with Color.BLACK sets the alpha byte to 0xFF, so the toolbar is always opaque;
            // 0x00123456 becomes 0xFF123456.
            val color = toolbarColor or Color.BLACK
            s.a_2()
                .a = color

            val builder = s.g_2()
            val colorSchemeBundle = Bundle()
            colorSchemeBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color)
            builder.d = colorSchemeBundle

            val customTabsIntent = builder.a()

            val intent = customTabsIntent.b as Intent
            intent.data = url.toUri()
            z3.a_2.startActivity(context, intent, customTabsIntent.c as Bundle?)
        } catch (e: ActivityNotFoundException) {
            errorReporter.onError("cannot open link", e)

            Toast
                .makeText(context, R.string.error_activity_not_found, LENGTH_SHORT)
                .show()
        }
    }

    companion object {
        fun rememberLauncher(composer: q_2?): CustomTabsLauncher {
            val composerImpl = composer as s_2
            val context =
                composerImpl
                    .j(
                        AndroidCompositionLocals_androidKt.b_6
                    ) as Context
            val errorReporter = composerImpl.j(LocalBadgeTokens.local) as ErrorListener
            val i = tj0.b_2.N(p7_2.a(composerImpl).p)

            return CustomTabsLauncher(context, errorReporter, i)
        }
    }
}
