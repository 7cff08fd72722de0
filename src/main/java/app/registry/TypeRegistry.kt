package app.registry

import app.analytics.events.JobSubmittedEvent
import app.collections2.z0_2

object TypeRegistry {
	/**
	 * JobSubmittedEvent is the only class passed to z0_2.b here.
	 */
	@JvmField
	val types = z0_2.b(JobSubmittedEvent::class)
}
