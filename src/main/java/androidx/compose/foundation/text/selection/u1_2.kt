/*
 * Callback whose tag a picks between two behaviours: tag 0 runs b and then closes the received
 * q0.g_2 unless c returns false, and any other tag runs b or c depending on whether the received
 * hr.c_2 is an hr.a_2 or an hr.b_2.
 */
package androidx.compose.foundation.text.selection

class u1_2(
    @JvmField val a: Int,
    @JvmField val b: () -> Any?,
    @JvmField val c: (() -> Any?)?
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (a) {
            0 -> {
                val `component` = p1 as q0.g_2
                this.b.invoke()
                val isClipboardAvailable = this.c
                // A null c counts as true, so the component closes by default; b always runs
                // first, even when no close follows.
                val `canCloseAsDefault` = if (isClipboardAvailable != null) isClipboardAvailable.invoke() as Boolean else true
                if (`canCloseAsDefault`) {
                    `component`.close()
                }
            }

            else -> {
                val resultFromProvider = p1 as hr.c_2
                if (resultFromProvider is hr.a_2) {
                    this.b.invoke()
                } else if (resultFromProvider is hr.b_2) {
                    // For tags other than 0, c must be non-null whenever an hr.b_2 arrives, or the
                    // !! throws.
                    this.c!!.invoke()
                } else {
                    // Any other hr.c_2 subtype throws mm0.p_2.
                    throw mm0.p_2()
                }
            }
        }
    }
}
