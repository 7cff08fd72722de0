package app.injection2

import app.preferences3.AppStateRepository

/**
 * Same shape as AppStateRepositoryHolder, but Kotlin treats the two types as distinct.
 */
class AppStateRepositoryWrapper
    (
    val appStateRepository: AppStateRepository
)
