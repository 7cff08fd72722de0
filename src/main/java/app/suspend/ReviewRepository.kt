package app.suspend

/**
 * Where a trade's reviews come from; SelneRioRepository is the one the pager reads.
 */
internal interface ReviewRepository
