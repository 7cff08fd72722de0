package composables

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.get
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Registers one composable destination of a graph: the route class with its argument types, its
 * deep links and its content, a compiled composable lambda (AnimatedContentScope, entry, composer,
 * changed), as the graphs build them with composableLambdaInstance.
 */
object ComposableRegistrar {

    @JvmStatic
    fun register(
        builder: NavGraphBuilder,
        route: KClass<*>,
        typeMap: Map<KType, @JvmSuppressWildcards NavType<*>>,
        deepLinks: List<NavDeepLink>,
        content: Any,
    ) {
        // A composable lambda instance is invoked through its own four-argument invoke (as a
        // function value its arity reads as 2, the first it implements).
        @Suppress("UNCHECKED_CAST")
        val body: (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Any? =
            if (content is ComposableLambda) { scope, entry, composer, changed -> content.invoke(scope, entry, composer, changed) }
            else content as (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Any?
        val destination = ComposeNavigatorDestinationBuilder(
            builder.provider[ComposeNavigator::class],
            route,
            typeMap,
        ) { entry -> body(this, entry, currentComposer, 0) }
        deepLinks.forEach { destination.deepLink(it) }
        builder.destination(destination)
    }
}
