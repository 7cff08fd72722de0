package rk0

/** Stands for Stream chat's error helpers (the SDK is not served): the throwable a failure is thrown as. */
object b_2 {
    /** A failure's cause as the exception to throw. */
    @JvmStatic
    fun a(cause: Throwable): Throwable = cause
}
