package app.solmerex.albumlist

import androidx.navigation.NavController
import com.ralravan.consumer.core.model.trade.AlbumList

/** Opens the trade's album list (the trade graph's "see all albums"). */
fun NavController.navigateToAlbumList(albumList: AlbumList) {
    navigate(AlbumListScreenRoute(albumList))
}
