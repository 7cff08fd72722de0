/*
 * Gives callers that pass a Composer and changed flags themselves a count badge. The composable
 * lambda is cast to its two-argument compiled form and called with them, and the private
 * composable draws the text.
 */
package designsystem

import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** The design system's badges. */
object Badges {

    /** A count badge in compiled form: the count, shown as 99+ above 99. */
    @JvmStatic
    fun CountBadge(count: Int, changed: Int, composer: Composer) {
        val badge: @Composable () -> Unit = { CountBadgeContent(count) }
        @Suppress("UNCHECKED_CAST")
        (badge as (Composer, Int) -> Unit)(composer, changed)
    }
}

@Composable
private fun CountBadgeContent(count: Int) {
    Badge(modifier = Modifier.testTag("CountBadge")) {
        // A count of 100 shows "99+" and 99 shows "99".
        Text(if (count > 99) "99+" else count.toString())
    }
}
