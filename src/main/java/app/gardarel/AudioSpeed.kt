package app.gardarel

/**
 * A message the marketing preferences screen shows once: NetworkFailure or UpdateFailure.
 */
interface AudioSpeed
