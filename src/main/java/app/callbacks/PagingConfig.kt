package app.callbacks

/** Paging's page configuration under the name the category services pager imports. */
typealias PagingConfig = androidx.paging.PagingConfig
