/*
 * Holds the app state repository as a single constructor dependency.
 */
package app.session3

import app.preferences3.AppStateRepository

class AppStateHolder(
    val appStateRepository: AppStateRepository
)
