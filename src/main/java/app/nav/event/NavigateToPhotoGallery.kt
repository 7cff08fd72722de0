/*
 * Navigation event carrying the gallery whose photos should be shown.
 */
package app.nav.event

import com.ralravan.consumer.core.model.trade.Gallery

data class NavigateToPhotoGallery(val gallery: Gallery) : NavigationEvent
