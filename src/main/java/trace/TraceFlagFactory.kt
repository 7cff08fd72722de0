/*
 * Builds a TraceFlag that starts inactive and uses TraceBase.None for tracing.
 */
package trace

internal fun createTraceFlag(): TraceFlag {
    return TraceFlag(active = false, trace = kotlinx.atomicfu.TraceBase.None)
}
