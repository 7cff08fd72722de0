package app.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.toRoute
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Decodes the typed route of [route]'s class from the saved state's navigation arguments, with
 * [typeMap] for its custom argument types (the name the profile edit ViewModel calls it by).
 */
@Suppress("UNUSED_PARAMETER")
inline fun <reified T : Any> SavedStateHandle.decodeRoute(
    route: KClass<T>,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>>,
): T = toRoute<T>(typeMap)
