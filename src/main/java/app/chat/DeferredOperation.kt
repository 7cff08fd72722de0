/*
 * Computes one of four values from the string sink and the int obj when invoked, with exitProvider
 * choosing the branch; the two-argument constructor fixes mode 3.
 */
package app.chat

import com.braze.BrazeUser
import com.braze.models.outgoing.event.a_2
import com.braze.support.BrazeFileUtils

class DeferredOperation(
    private val sink: String,
    private val obj: Int,
    private val exitProvider: Int,
) : () -> Any? {
    constructor(obj: Int, sink: String) : this(sink, obj, 3)

    override fun invoke(): Any? {
        return when (exitProvider) {
            // Hash of the message id combined with obj
            0 -> (sink.hashCode() - 979290802) * 31 + obj.hashCode()
            1 -> a_2.b(sink, obj)
            2 -> BrazeUser.G(obj, sink)
            else -> BrazeFileUtils.e(obj, sink)
        }
    }
}
