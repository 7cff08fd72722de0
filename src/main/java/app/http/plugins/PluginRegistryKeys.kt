/*
 * Holds one shared key named "ApplicationPluginRegistry", whose type descriptor pairs sl0.b_2's
 * class with its KType.
 */
package app.http.plugins

import kotlin.reflect.KType
import kotlin.reflect.typeOf

public abstract class PluginRegistryKeys {


    public companion object {
        /**
         * Attribute key under which the application plugin registry is stored.
         */
        @JvmField
        public val registryKey: sl0.a_2<sl0.b_2> = run {
            val kClass = sl0.b_2::class
            // If typeOf throws, the key is built with a null KType rather than failing
            // initialisation.
            val kType: KType? = try {
                typeOf<sl0.b_2>()
            } catch (e: Throwable) {
                null
            }
            sl0.a_2("ApplicationPluginRegistry", xl0.a_2(kClass, kType))
        }
    }
}
