package app.paging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** The items of a pager as a list shows them, page by page (paging-compose is not served). */
class ShownPages<T : Any> : PagingDataPresenter<T>() {
    var shown by mutableStateOf<List<T?>>(emptyList())
        private set

    override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
        shown = snapshot()
    }
}

/** The latest pager's items, collected while the composition keeps them. */
@Composable
fun <T : Any> rememberPages(pages: Flow<PagingData<T>>): ShownPages<T> {
    val shown = remember(pages) { ShownPages<T>() }
    LaunchedEffect(shown) { pages.collectLatest { shown.collectFrom(it) } }
    return shown
}
