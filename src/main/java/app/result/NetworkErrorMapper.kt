package app.result

import kotlin.reflect.KClass

/**
 * Reads the error body of a failed backend call as a model, such as a payment's discount error.
 */
interface NetworkErrorMapper {
    /** The failure's error body decoded as [type], or null when it has none that reads as one. */
    fun <T : Any> parse(throwable: Throwable, type: KClass<T>): T?
}
