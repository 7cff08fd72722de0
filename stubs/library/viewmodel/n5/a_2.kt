// Bridge: lifecycle-viewmodel-compose's LocalViewModelStoreOwner under its minified name (n5.a_2);
// a() is its `current` (ValmeRenRoute's default view model).
package n5

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object a_2 {
    /** LocalViewModelStoreOwner.current. */
    @Composable
    fun a(): ViewModelStoreOwner? = LocalViewModelStoreOwner.current
}
