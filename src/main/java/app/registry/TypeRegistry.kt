package app.registry

import app.analytics.events.JobSubmittedEvent

object TypeRegistry {
	/**
	 * JobSubmittedEvent is the only class passed to setOf here.
	 */
	@JvmField
	val types = setOf<Any?>(JobSubmittedEvent::class)
}
