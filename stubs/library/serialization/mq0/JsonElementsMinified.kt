// Bridge: kotlinx-serialization-json 1.8.0's elements under their minified names: x_2 is JsonObject,
// b_2 JsonArray; y_2() and c_2() make a JsonObjectBuilder and a JsonArrayBuilder (their constructors
// are internal to Kotlin callers), whose a(...) is put/add and whose field a their built content;
// k_2 is JsonElementKt (b: JsonPrimitive of a string, a: of a number); r(value, false) is a boolean
// JsonPrimitive (R8 kept JsonLiteral's isString flag); q_2 is JsonKt (a: Json { ... }).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mq0

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive

typealias x_2 = JsonObject
typealias b_2 = JsonArray

fun y_2(): JsonObjectBuilder = JsonObjectBuilder()

fun c_2(): JsonArrayBuilder = JsonArrayBuilder()

fun JsonObjectBuilder.a(key: String, element: JsonElement): JsonElement? = put(key, element)

val JsonObjectBuilder.a: Map<String, JsonElement> get() = build()

fun JsonArrayBuilder.a(element: JsonElement): Boolean = add(element)

val JsonArrayBuilder.a: List<JsonElement> get() = build()

object k_2 {
    fun b(value: String?): JsonPrimitive = JsonPrimitive(value)

    fun a(value: Number?): JsonPrimitive = JsonPrimitive(value)
}

fun r(value: Boolean?, isString: Boolean): JsonPrimitive = JsonPrimitive(value)

object q_2 {
    fun a(builderAction: JsonBuilder.() -> Unit): Json = Json(builderAction = builderAction)
}
