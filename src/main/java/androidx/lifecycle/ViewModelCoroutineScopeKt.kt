package androidx.lifecycle

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import androidx.lifecycle.viewmodel.internal.SynchronizedObject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

private const val JOB_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY"

/**
 * One lock is shared by every ViewModel, so get-or-create is atomic and two threads cannot
 * register two scopes under JOB_KEY.
 */
private val lock = SynchronizedObject()

/**
 * [CoroutineScope] tied to this [ViewModel](androidx.lifecycle.ViewModel).
 * The scope is registered as a closeable of the ViewModel, so it is closed when the ViewModel
 * is cleared.
 *
 * This scope uses [Dispatchers.Main.immediate], or [EmptyCoroutineContext] when no main
 * dispatcher is available.
 *
 * @return a [CloseableCoroutineScope] tied to this [ViewModel], created on first access.
 */
public fun ViewModel.getViewModelScope(): CloseableCoroutineScope {
    synchronized(lock) {
        var closeable = getCloseable<CloseableCoroutineScope>(JOB_KEY)
        if (closeable == null) {
            // Dispatchers.Main throws when no main dispatcher exists. Either exception falls back
            // to an unconfined empty context.
            val context: CoroutineContext = try {
                Dispatchers.Main.immediate
            } catch (e: NotImplementedError) {
                EmptyCoroutineContext
            } catch (e: IllegalStateException) {
                EmptyCoroutineContext
            }
            // SupervisorJob keeps one failed child from cancelling the scope or its siblings.
            closeable = CloseableCoroutineScope(context + SupervisorJob())
            addCloseable(JOB_KEY, closeable)
        }
        return closeable
    }
}
