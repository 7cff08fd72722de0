package savedstate

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

object SavedStateRegistries {

    /**
     * The Hilt factory for a destination's ViewModels (a NavBackStackEntry owner), as hiltViewModel
     * makes it; any other owner (the activity) gives none, and its own default factory is used.
     */
    @Composable
    fun createFactory(owner: ViewModelStoreOwner): ViewModelProvider.Factory? =
        if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
}
