package app.compat3

/**
 * Kotlin callers in this package's name see the app's settings under this name; the interface is
 * config.ConfigProvider.
 */
typealias ConfigProvider = config.ConfigProvider
