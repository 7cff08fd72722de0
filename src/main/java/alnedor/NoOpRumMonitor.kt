/*
 * Implements every ComposeLambdaDispatcher member as a do-nothing override. It accepts Datadog RUM
 * action, error and resource types as inputs and discards them. The class has no fields, so no
 * state is shared, and calls may come in any order or repeat with no effect. Only two members
 * return values: getAttributes hands back r0_2.d() and m returns null; all others have empty
 * bodies.
 */
package alnedor

import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumErrorSource
import com.datadog.android.rum.RumResourceKind
import com.datadog.android.rum.RumResourceMethod
import app.rum.l_2
import app.collections2.i0_2
import app.collections2.r0_2

class NoOpRumMonitor : ComposeLambdaDispatcher {
    /**
     * The result never reflects earlier calls, because no attributes passed to any method here are
     * stored.
     */
    override fun getAttributes(): Map<String, Any?> {
        return r0_2.d()
    }

    override fun c(
        view: d20.a_2?,
        source: Int?,
        keyedValue: Long?,
        kind: RumResourceKind,
        latency: LinkedHashMap<*, *>?,
    ) {
    }

    override fun a(
        type: RumActionType,
        name: String,
        attributes: LinkedHashMap<*, *>?,
    ) {
    }

    override fun i(
        type: RumActionType,
        name: String,
        attributes: LinkedHashMap<*, *>?,
    ) {
    }

    override fun n(
        type: RumActionType,
        name: String,
        attributes: Map<String, Any?>?,
    ) {
    }

    override fun s() {
    }

    override fun j() {
    }

    /**
     * Every argument, including the Throwable and i0_2 block, is accepted and dropped without
     * being read.
     */
    override fun o(
        view: d20.a_2?,
        name: String?,
        source: RumErrorSource,
        timeMs: Throwable?,
        block: i0_2?,
    ) {
    }

    override fun h() {
    }

    override fun f(
        name: String?,
        time: String?,
    ) {
    }

    override fun p(
        message: String?,
        source: RumErrorSource,
        details: String?,
        attributes: Map<String, Any?>?,
    ) {
    }

    override fun q(
        message: String?,
        source: RumErrorSource,
        throwable: Throwable?,
        attributes: Map<String, Any?>?,
    ) {
    }

    override fun k(
        view: d20.a_2?,
        method: RumResourceMethod,
        url: String,
        attributes: i0_2?,
    ) {
    }

    override fun e(
        key: Any,
        name: String,
        attributes: Map<String, Any?>,
    ) {
    }

    override fun l(
        requestId: String?,
        event: com.datadog.android.rum.internal.monitor.a_2,
    ) {
    }

    /**
     * A null view is accepted like any other; the body does nothing either way.
     */
    override fun b(
        view: p00.a_2?,
    ) {
    }

    override fun d(
        key: Any,
        attributes: i0_2?,
    ) {
    }

    /**
     * The throwable and thread list are discarded; nothing is rethrown or recorded.
     */
    override fun t(
        message: String,
        source: RumErrorSource,
        throwable: Throwable,
        threads: List<*>,
    ) {
    }

    override fun g(
        throwable: Long,
        target: String,
    ) {
    }

    /**
     * Callers must handle null here, as this monitor never produces an l_2 value.
     */
    override fun m(): l_2? {
        return null
    }

    override fun r(
        requestId: String?,
        event: com.datadog.android.rum.internal.monitor.a_2,
    ) {
    }
}
