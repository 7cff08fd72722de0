package androidx.compose.foundation.text.selection

/**
 * Runs [r1_2.B] and then [r1_2.b] on [l]; when [j] is not 0 it also sets [r1_2.C] afterwards.
 */
class e1_2(
    @JvmField val l: r1_2,
    @JvmField val j: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        l.B()
        r1_2.b(l)
        // C is set only after both calls have returned; a zero j leaves C as it was.
        if (j != 0) {
            l.C = true
        }
    }
}
