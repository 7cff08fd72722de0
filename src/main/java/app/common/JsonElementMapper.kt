package app.common

import mq0.a

@Suppress("UNCHECKED_CAST")
fun toJsonObject(map: Map<String, Any?>): mq0.x_2 {
    val builder = mq0.y_2()
    // A null value drops the key entirely, so an absent key and a key mapped to null come out the
    // same.
    for ((key, value) in map) {
        // Any other type, such as a Date, throws IllegalArgumentException and stops the whole
        // conversion.
        when (value) {
            // Null values are left out.
            null -> Unit
            is String -> builder.a(key, mq0.k_2.b(value))
            is Number -> builder.a(key, mq0.k_2.a(value))
            is Boolean -> builder.a(key, mq0.r(value, false))
            is Map<*, *> -> builder.a(key, toJsonObject(value as Map<String, Any?>))
            is List<*> -> builder.a(key, toJsonArray(value))
            else -> throw IllegalArgumentException("Unsupported type: ${value::class}")
        }
    }
    return mq0.x_2(builder.a)
}

@Suppress("UNCHECKED_CAST")
fun toJsonArray(list: List<*>): mq0.b_2 {
    val array = mq0.c_2()
    for (item in list) {
        // Dropping nulls shifts later items: [1, null, 2] becomes [1, 2].
        when (item) {
            // Null items are left out.
            null -> Unit
            is String -> array.a(mq0.k_2.b(item))
            is Number -> array.a(mq0.k_2.a(item))
            is Boolean -> array.a(mq0.r(item, false))
            is Map<*, *> -> array.a(toJsonObject(item as Map<String, Any?>))
            is List<*> -> array.a(toJsonArray(item))
            else -> throw IllegalArgumentException("Unsupported type: ${item::class}")
        }
    }
    return mq0.b_2(array.a)
}

/**
 * Output is compact, and non-primitive map keys are allowed.
 */
val json =
    mq0.q_2.a {
        allowStructuredMapKeys = true
        prettyPrint = false
        useAlternativeNames = false
    }
