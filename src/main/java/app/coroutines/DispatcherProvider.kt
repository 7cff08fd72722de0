package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher ViewModels run their mapping work on unless a test passes another. */
object DispatcherProvider {
    val default: CoroutineDispatcher = Dispatchers.Default
}
