// Bridge: kotlinx-serialization-json 1.8.0's builders under their minified names: y_2() and c_2() make a
// JsonObjectBuilder and a JsonArrayBuilder, and their property a is the built content (build());
// constructors and build() are internal to Kotlin callers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mq0

import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObjectBuilder

fun y_2(): JsonObjectBuilder = JsonObjectBuilder()

fun c_2(): JsonArrayBuilder = JsonArrayBuilder()

val JsonObjectBuilder.a: Map<String, JsonElement> get() = build()

val JsonArrayBuilder.a: List<JsonElement> get() = build()
