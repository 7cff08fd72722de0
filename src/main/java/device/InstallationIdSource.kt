package device

/** This install's id source under the name AnalyticsManager2 imports. */
typealias InstallationIdSource = installation.InstallationIdSource
