/*
 * Another ZendeNexNavigation event that carries an optional ImageObjects value.
 */
package zendenex.ui

import com.ralravan.consumer.core.model.ImageObjects

data class NavigateToJobDescriptionWithImages(
    val images: ImageObjects?,
) : ZendeNexNavigation
