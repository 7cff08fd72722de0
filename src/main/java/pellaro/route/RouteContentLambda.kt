/*
 * Builds the composable body of a navigation destination from untyped references, picking the
 * screen by an integer and casting each argument to the parameter type that screen expects. The
 * back stack entry passed in is ignored.
 */
package pellaro.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import destination.DestinationRoute
import app.navigation7.NavActionAdapter
import app.navigation7.NavControllerFunctionRef
import navigation.NavigationFunctionRef

/**
 * Content of a composable destination: [variant] 0 shows the Request A Quote Review route,
 * any other value shows [DestinationRoute].
 */
@Suppress("UNCHECKED_CAST")
fun routeContentLambda(
    primaryRef: Any,
    secondaryRef: Any,
    firstAction: Any,
    secondAction: Any,
    thirdAction: Any,
    variant: Int,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { _ ->
        when (variant) {
            // Each cast throws ClassCastException during composition if the caller passed a
            // reference of another type. The order here maps the first action to the postcode
            // step, the second to photos and the third to back navigation.
            0 ->
                RouteContent(
                    navController = primaryRef as NavControllerFunctionRef,
                    secondaryNavController = secondaryRef as NavControllerFunctionRef,
                    navigateToEnterPostcode = firstAction as NavActionAdapter,
                    navigateToAddPhotos = secondAction as NavActionAdapter,
                    navigateBack = thirdAction as NavActionAdapter,
                )
            else ->
                DestinationRoute(
                    navigationRef = primaryRef as NavigationFunctionRef,
                    onPrimaryAction = secondaryRef as (Any?) -> Unit,
                    onSecondaryAction = firstAction as (Any?) -> Unit,
                    onTertiaryAction = secondAction as (Any?) -> Unit,
                    extraAction = thirdAction as androidx.compose.foundation.r0_2,
                )
        }
    }
