// Bridge: lifecycle-runtime-compose's FlowExtKt under its minified name (k5.b_2); c is
// StateFlow.collectAsStateWithLifecycle().
package k5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

object b_2 {
    @Composable
    fun <T> c(flow: StateFlow<T>): State<T> = flow.collectAsStateWithLifecycle()
}
