/*
 * Declares the attribute key that stores a map from engine capabilities to values, described by
 * TypeInfo.
 */
package app.session

import app.ui.lambdas.AttributeKey

import capabilities.DefaultCapability

import app.type.TypeInfo

import kotlin.reflect.typeOf

public object EngineCapabilitiesKeys {
    public val EngineCapabilitiesKey: AttributeKey<Map<ChatClientCapability<*>, Any>> =
        AttributeKey(
        "EngineCapabilities",
        TypeInfo(
            Map::class,
            try {
                // The reified type is MutableMap while the class given is Map. If typeOf fails,
                // kotlinType is left null.
                typeOf<MutableMap<ChatClientCapability<*>, Any>>()
            } catch (e: Throwable) {
                null
            }
        )
    )

    private val defaultCapabilities = setOf(DefaultCapability)
}
