package navigator

import androidx.navigation.NavController
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app-wide navigator MainActivity is injected with: the screens given it (category select,
 * start options) open their next step on the NavController the root NavHost set here.
 */
@Singleton
class AppNavigator @Inject constructor() {
    var navController: NavController? = null
}
