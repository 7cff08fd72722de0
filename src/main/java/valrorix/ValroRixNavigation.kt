package valrorix

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.ralravan.consumer.core.model.SelectedCategory
import location.LocationSelectScreenRoute

/**
 * Leaves the category select step (ValroRix) with the chosen category: the funnel goes on to the
 * job's location (MainNavGraph's LocationSelectScreenRoute), which leads to the start options or
 * the category questions.
 */
fun NavController.navigateToValroRix(category: SelectedCategory, navOptions: NavOptions? = null) {
    navigate(LocationSelectScreenRoute(category), navOptions)
}
