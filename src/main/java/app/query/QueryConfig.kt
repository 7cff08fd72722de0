package app.query

import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySorter

/**
 *  Used to define the config behavior of the query
 */
public data class QueryConfig<T>(
    val filters: FilterObject,
    val querySort: QuerySorter<T>,
)
