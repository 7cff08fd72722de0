package app.analytics3

/** The analytics gateway's event under the name its service and senders import. */
typealias KinesisAnalyticsEvent = AnalyticsGatewayApiKinesisEvent
