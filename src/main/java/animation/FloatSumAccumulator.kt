package animation

/** Runs [scroll] for each requested amount and keeps the sum of what it consumed in [total]. */
class FloatSumAccumulator(val size: Int, val scroll: suspend (Float) -> Float) {
    var total: Float = 0.0F

    suspend fun add(amount: Float) {
        val consumed = scroll(amount)
        // This adds the amount scroll reports as consumed, not the amount requested.
        total += consumed
    }
}
