package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.p7_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/** The app's text styles, read from the Material theme as the compiled views ask for them. */
object ThemeTypography {

    /** A sheet's heading, a title, the text and the smaller detail under it. */
    class Styles(val heading: TextStyle, val subheading: TextStyle, val body: TextStyle, val detail: TextStyle)

    @JvmStatic
    fun typography(theme: MaterialTheme, composer: Composer): Styles {
        val typography = p7_2.c(composer)
        return Styles(heading = typography.titleLarge, subheading = typography.titleSmall, body = typography.bodyMedium, detail = typography.bodySmall)
    }
}
