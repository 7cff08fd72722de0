package analyticsmodel

/** The analytics gateway's event under the name the data source imports. */
typealias AnalyticsEvent = app.analytics3.KinesisAnalyticsEvent
