package dimens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import app.theme4.Spacing

/** The design system's dimensions as the compiled views read them, in dp. */
object Dimens {

    /** A screen's horizontal padding for the window's width (app.theme4.Spacing). */
    @JvmStatic
    fun horizontalPadding(composer: Composer): Float {
        val padding: @Composable () -> Dp = { Spacing.horizontalPadding() }
        @Suppress("UNCHECKED_CAST")
        return (padding as (Composer, Int) -> Dp)(composer, 0).value
    }
}
