// Bridge: navigation 2.8.5 NavType under the app's names: z7.o0_2 is
// NavType with its members under R8's names, which the app's route types override: a is get,
// d parseValue, e put, f serializeAsValue.
@file:JvmName("NavTypeMinifiedKt")

package z7

import android.os.Bundle

abstract class o0_2<T>(isNullableAllowed: Boolean) : androidx.navigation.NavType<T>(isNullableAllowed) {
    /** NavType.get. */
    abstract fun a(bundle: Bundle, key: String): T?

    /** NavType.parseValue. */
    abstract fun d(value: String): T

    /** NavType.put. */
    abstract fun e(bundle: Bundle, key: String, value: T)

    /** NavType.serializeAsValue (by default the value's string, as NavType's own). */
    open fun f(value: T): String = super.serializeAsValue(value)

    final override fun get(bundle: Bundle, key: String): T? = a(bundle, key)

    final override fun parseValue(value: String): T = d(value)

    final override fun put(bundle: Bundle, key: String, value: T) = e(bundle, key, value)

    final override fun serializeAsValue(value: T): String = f(value)
}
