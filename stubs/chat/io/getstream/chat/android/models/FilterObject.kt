package io.getstream.chat.android.models

/**
 * Stand-in for Stream chat's FilterObject family (the SDK is not served): a query filter that the
 * in-memory chat server (app.chat.t_2) evaluates against a channel's fields.
 */
sealed class FilterObject {
    /** Whether a record with these field values passes the filter. */
    abstract fun test(fields: Map<String, Any?>): Boolean
}

data class AndFilterObject(val filterObjects: Set<FilterObject>) : FilterObject() {
    override fun test(fields: Map<String, Any?>): Boolean = filterObjects.all { it.test(fields) }
}

data class EqualsFilterObject(val fieldName: String, val value: Any) : FilterObject() {
    override fun test(fields: Map<String, Any?>): Boolean = fields[fieldName] == value
}

data class InFilterObject(val fieldName: String, val values: Set<Any>) : FilterObject() {
    override fun test(fields: Map<String, Any?>): Boolean = fields[fieldName] in values
}

object NeutralFilterObject : FilterObject() {
    override fun test(fields: Map<String, Any?>): Boolean = true
}
