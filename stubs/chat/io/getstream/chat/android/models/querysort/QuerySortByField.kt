package io.getstream.chat.android.models.querysort

/**
 * Stand-in for Stream chat's QuerySortByField (the SDK is not served): an ordered list of
 * (field, ascending) pairs that the in-memory chat server applies to query results.
 */
class QuerySortByField<T : Any>(val sortSpecs: List<Pair<String, Boolean>> = emptyList()) {
    companion object {
        @JvmStatic
        fun <T : Any> descByName(fieldName: String): QuerySortByField<T> =
            QuerySortByField(listOf(fieldName to false))
    }
}
