package rk0

/**
 * Stands for Stream chat's io.getstream.result.Result (the SDK is not served): b_2 is Success with
 * its value in `a`, a_2 is Failure with its error (a_2 of this package) in `a`.
 */
sealed class c_2<out T> {
    data class b_2<T>(@JvmField val a: T) : c_2<T>()

    data class a_2(@JvmField val a: rk0.a_2) : c_2<Nothing>() {
        /** The error's cause, if it has one. */
        fun a(): Throwable? = a.cause
    }
}
