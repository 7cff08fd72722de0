package app.dispatch4

// Builds the segment that follows prev, starting with no pointers.
object SegmentCreator : (Long, SemaphoreSegment) -> SemaphoreSegment {
    /**
     * Each call returns a new segment holding the given id and prev.
     */
    override fun invoke(
        id: Long, prev: SemaphoreSegment
    ): SemaphoreSegment = SemaphoreSegment(id, prev, 0)
}
