/*
 * Casts the first argument to a two-argument suspend callback and, if the "BeforeReceive" phase is
 * absent from the second argument's pipeline, inserts it at the reference phase's index before
 * passing it with the callback wrapper to f.
 */
package app.http.plugins

object BeforeReceivePlugin : el0.a_2<Any?> {
    override fun a(arg1: Any?, arg2: xk0.b_2) {
        val onRequest = arg1 as suspend (Any?, Any?) -> Any?
        val phaseRegistration = wl0.h_2("BeforeReceive")
        val pipeline = arg2.f
        val relationReference = kl0.g_2.g

        if (!pipeline.e(phaseRegistration)) {
            val before = pipeline.c(relationReference)
            // An index of -1 means the reference phase is missing, so there is no position to
            // insert at.
            if (before == -1) {
                throw wl0.c_2("Phase $relationReference was not registered for this pipeline")
            }

            pipeline.a.add(
                before,
                wl0.d_2(phaseRegistration, wl0.i_2.b_2(relationReference))
            )
        }


        pipeline.f(
            phaseRegistration,
            InterceptorCoroutine(onRequest, null, 0)
        )

    }
}
