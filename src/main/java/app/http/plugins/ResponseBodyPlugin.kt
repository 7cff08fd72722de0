/*
 * Wraps the response callback as a kind-0 PluginCoroutine and passes it to arg2.h.f.
 */
package app.http.plugins

object ResponseBodyPlugin : el0.a_2<Any?> {
    override fun a(
        arg1: Any?,
        arg2: xk0.b_2
    ) {
        val onApiResponse = arg1 as suspend (kl0.c_2) -> kl0.c_2?
        arg2.h.f(kl0.b_2.i, PluginCoroutine(onApiResponse, 0))
    }
}
