package app.wiring

import app.config.ConfigProvider
import app.statics.StaticsRepository

/**
 * Represents a group of dependencies bundled together.
 */
class StaticsBundle internal constructor(
    val staticsRepository: StaticsRepository,
    val configProvider: ConfigProvider,
)
