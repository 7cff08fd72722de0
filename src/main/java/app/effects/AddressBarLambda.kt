package app.effects

import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.DisposableEffectScope

/**
 * The main screen's effect (kind 5, MainContent's mode 0) on the dark-theme flag: the activity's status and
 * navigation bars are drawn edge to edge, transparent, with their icons for a dark or a light
 * theme as the flag says. Nothing is undone on dispose.
 */
class AddressBarLambda(
    @JvmField val target: Any,
    @JvmField val flag: Boolean,
    @JvmField val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        val activity = target as ComponentActivity
        val effectScope = arg as DisposableEffectScope
        activity.enableEdgeToEdge(
            SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT) { flag },
            SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT) { flag },
        )
        return effectScope.onDispose { }
    }
}
