package app.wiring

import app.preferences3.AppStateRepository

/**
 * Represents a group of dependencies bundled together.
 */
class AppStateBundle internal constructor(
    val appStateRepository: AppStateRepository,
)
