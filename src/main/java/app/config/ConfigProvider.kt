package app.config

/**
 * Kotlin callers in this package's name see the app's settings under this name; the interface is
 * config.ConfigProvider.
 */
typealias ConfigProvider = config.ConfigProvider
