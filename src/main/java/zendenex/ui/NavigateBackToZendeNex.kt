/*
 * A ZendeNexNavigation event that carries an optional ImageObjects value.
 */
package zendenex.ui

import com.ralravan.consumer.core.model.ImageObjects

data class NavigateBackToZendeNex(
    val images: ImageObjects?,
) : ZendeNexNavigation
