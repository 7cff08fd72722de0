// Bridge: hilt-navigation-compose's factory for hiltViewModel (HiltViewModelKt's createHiltViewModelFactory)
// under its minified name (h5.a_2.a): a destination (NavBackStackEntry) gets HiltViewModelFactory, any other
// owner its own default factory.
package h5

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

object a_2 {
    @Composable
    fun a(owner: ViewModelStoreOwner): ViewModelProvider.Factory? =
        if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner)
        else (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
}
