package app.injection2

import app.preferences3.AppStateRepository

/**
 * Same shape as AppStateRepositoryWrapper, but Kotlin treats the two types as distinct.
 */
class AppStateRepositoryHolder
    (
    val appStateRepository: AppStateRepository
)
