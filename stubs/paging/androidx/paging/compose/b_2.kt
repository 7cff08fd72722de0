// Bridge: androidx.paging.compose.b_2 stands for paging-compose's LazyPagingItems (the stand-in of
// this folder, as paging-compose is not served).
package androidx.paging.compose

typealias b_2 = LazyPagingItems<*>
