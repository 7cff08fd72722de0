package app.startup2

/**
 * The startup screen's state (Loading, Generic, Network) under the name StartupState uses; the
 * interface is startup.StartupState.
 */
typealias StartupUiState = startup.StartupState
