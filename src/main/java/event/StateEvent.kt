package event

/**
 * One-off events (navigation, messages) a screen state holds until the UI consumes them: each
 * event stays pending until consume/remove takes it out. Immutable; every change returns a new holder.
 */
data class StateEvent(val events: Set<Any>) {
    fun withEvent(event: Any): StateEvent = StateEvent(events + event)

    fun trigger(event: Any): StateEvent = withEvent(event)

    fun navigate(event: Any): StateEvent = withEvent(event)

    fun push(event: Any): StateEvent = withEvent(event)

    fun enqueue(event: Any): StateEvent = withEvent(event)

    fun add(event: Any): StateEvent = withEvent(event)

    operator fun plus(event: Any): StateEvent = withEvent(event)

    fun remove(event: Any): StateEvent = StateEvent(events - event)

    fun consume(event: Any): StateEvent = remove(event)

    fun reduce(event: Any): StateEvent = withEvent(event)

    fun toEvent(event: Any): StateEvent = withEvent(event)
}
