package sk0

/**
 * Stands for Stream chat's io.getstream.result.call.Call (the SDK is not served): a request to the
 * chat server that runs blocking (execute), in the background (enqueue) or suspended (await).
 */
interface d_2<T : Any> {
    fun execute(): rk0.c_2<T>

    fun enqueue(callback: a_2<T>)

    fun cancel()

    suspend fun await(): rk0.c_2<T>

    /** Call.Callback: receives the call's result. */
    fun interface a_2<T : Any> {
        fun a(result: rk0.c_2<T>)
    }
}
