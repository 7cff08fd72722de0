package routing

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.toRoute
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Decodes the typed route of [route]'s class from the saved state's navigation arguments, with
 * [typeMap] for its custom argument types.
 */
@Suppress("UNUSED_PARAMETER")
inline fun <reified T : Any> decodeRoute(
    savedStateHandle: SavedStateHandle,
    route: KClass<T>,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>>,
): T = savedStateHandle.toRoute<T>(typeMap)
