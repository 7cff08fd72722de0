package app.search.model

/**
 * Where the search screen goes from a chosen result (a trade's profile or the category select); a
 * marker type.
 */
internal interface SearchDestination
