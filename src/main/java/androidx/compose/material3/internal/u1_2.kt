package androidx.compose.material3.internal

class u1_2(
    receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : kotlin.jvm.internal.v_2(receiver, owner, name, signature, flags) {

    /**
     * The receiver must be an androidx.compose.runtime.MutableState, or the cast throws
     * ClassCastException.
     */
    override fun get(): Any? {
        return (this.receiver as androidx.compose.runtime.MutableState<*>).value
    }
}
