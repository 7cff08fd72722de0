// Bridge: app.room.result.v_2 stands for kotlin.Result, whose JVM statics Java cannot name:
// box is Result.box-impl (the dump's `new v_2(value)` where a suspend call's result is boxed),
// a is Result.exceptionOrNull-impl (on the raw result value, the way compiled code passes it).
package app.room.result

object v_2 {
    /** Result.box-impl: the boxed Result holding the raw value (a failure stays a failure). */
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)

    /** Result.exceptionOrNull-impl of a raw result value. */
    @JvmStatic
    fun a(value: Any?): Throwable? = Result.success(value).exceptionOrNull()
}
