/*
 * Converts plain Kotlin maps and lists into kotlinx.serialization JSON trees, recursing into
 * nested maps and lists. Strings, numbers and booleans become primitives, and any other value type
 * throws IllegalArgumentException. It also defines a shared Json configuration.
 */
package app.common

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import mq0.a

@Suppress("UNCHECKED_CAST")
fun toJsonObject(map: Map<String, Any?>): JsonObject {
    val builder = mq0.y_2()
    // For example, mapOf("a" to null, "b" to listOf(1, null)) gives {"b":[1]}.
    for ((key, value) in map) {
        when (value) {
            // Null values are left out.
            null -> Unit
            is String -> builder.put(key, JsonPrimitive(value))
            is Number -> builder.put(key, JsonPrimitive(value))
            is Boolean -> builder.put(key, JsonPrimitive(value))
            is Map<*, *> -> builder.put(key, toJsonObject(value as Map<String, Any?>))
            is List<*> -> builder.put(key, toJsonArray(value))
            else -> throw IllegalArgumentException("Unsupported type: ${value::class}")
        }
    }
    return JsonObject(builder.a)
}

@Suppress("UNCHECKED_CAST")
fun toJsonArray(list: List<*>): JsonArray {
    val array = mq0.c_2()
    for (item in list) {
        when (item) {
            // Null items are left out.
            null -> Unit
            is String -> array.add(JsonPrimitive(item))
            is Number -> array.add(JsonPrimitive(item))
            is Boolean -> array.add(JsonPrimitive(item))
            is Map<*, *> -> array.add(toJsonObject(item as Map<String, Any?>))
            is List<*> -> array.add(toJsonArray(item))
            else -> throw IllegalArgumentException("Unsupported type: ${item::class}")
        }
    }
    return JsonArray(array.a)
}

val json =
    Json {
        // This lets maps whose keys are not primitives be encoded.
        allowStructuredMapKeys = true
        prettyPrint = false
        // With this off, @JsonNames alternatives are not accepted when decoding.
        useAlternativeNames = false
    }
