package app.dispatch4

// Builds the segment that follows prev, starting with no pointers.
object SegmentCreatorCopy : (Long, SemaphoreSegment) -> SemaphoreSegment {
    /**
     * Behaves the same as SegmentCreator and fits the same function type.
     */
    override fun invoke(
        id: Long, prev: SemaphoreSegment
    ): SemaphoreSegment = SemaphoreSegment(id, prev, 0)
}
