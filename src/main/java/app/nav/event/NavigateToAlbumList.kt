/*
 * Navigation event carrying the album list to open as its payload.
 */
package app.nav.event

import com.ralravan.consumer.core.model.trade.AlbumList

data class NavigateToAlbumList(val albumList: AlbumList): NavigationEvent
