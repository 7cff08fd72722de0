/*
 * Shared keys for client setup: a coroutine name that tags call contexts, and an attribute key
 * that stores a plugin registry, described by TypeInfo.
 */
package app.session

import kotlinx.coroutines.CoroutineName

import client.plugins.PluginRegistry

import app.type.TypeInfo

import app.ui.lambdas.AttributeKey

import kotlin.reflect.typeOf

public object ClientConfigKeys {
    public val CallContextKey: CoroutineName = CoroutineName("call-context")

    public val ClientConfigAttributeKey: AttributeKey<PluginRegistry<*>> = AttributeKey(
        "client-config",
        TypeInfo(
            type = PluginRegistry::class,
            kotlinType = try {
                // Any failure of typeOf is caught, so the key is still built, with a null
                // kotlinType.
                typeOf<PluginRegistry<*>>()
            } catch (e: Throwable) {
                null
            }
        )
    )
}
