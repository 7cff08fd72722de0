package app.solmeria

/**
 * What the more-trades (SolmeRia) screen shows: loading, a list phase (DraleRenPhase: Idle,
 * Submitting), or one of the states without a list below.
 */
interface Composer

/** The new job's trades are being fetched. */
data object LoadingContent : Composer

/** The fetch succeeded but no more trades can be suggested for the job. */
data object EmptyTradesContent : Composer

/** The fetch failed for lack of a network; the screen offers a retry. */
data object ErrorContent : Composer

/** The fetch failed for another reason. */
data object NoTradesContent : Composer
