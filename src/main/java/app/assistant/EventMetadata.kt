package app.assistant

/** The metadata of an assistant stream event under the name the mapper and the views use. */
typealias EventMetadata = Metadata
