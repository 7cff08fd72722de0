package coroutine.context

/**
 * Receives a value or a failure through [resumeWith].
 */
public interface Continuation2<in T> {
    /**
     * The context of the coroutine that corresponds to this continuation.
     */
    public val context: ContextBase

    /**
     * Resumes the execution of the corresponding coroutine with the given [result].
     */
    public fun resumeWith(result: Result<T>)
}
