// Bridge: R8's outlines of compose-ui-text 1.7.6's resource Font calls in app.theme4.TextStyles.
// create(weight, settings) is a body font entry, Font(resource, weight, FontStyle.Normal, settings)
// on the body family's variable font (R.font.degular); createFromResource(resId, weight) is
// Font(resId, weight).
package app.text.spans

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import com.ralravan.consumer.R

object FontResourceFactory {
    @JvmStatic
    @OptIn(ExperimentalTextApi::class)
    fun create(weight: FontWeight, settings: FontVariation.Settings): Font =
        Font(R.font.degular, weight, FontStyle.Normal, variationSettings = settings)

    @JvmStatic
    fun createFromResource(resId: Int, weight: FontWeight): Font = Font(resId, weight)
}
