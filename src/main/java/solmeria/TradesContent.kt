package solmeria

/** The list phases of the more-trades screen (Idle, Submitting) under the name its view model reads. */
typealias TradesContent = app.solmeria.DraleRenPhase
