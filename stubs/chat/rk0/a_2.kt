package rk0

/** Stands for Stream chat's io.getstream.result.Error (the SDK is not served): a message and an optional cause. */
data class a_2(val message: String, val cause: Throwable? = null) {
    /** The error's message. */
    fun a(): String = message
}
