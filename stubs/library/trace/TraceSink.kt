// Bridge: `trace.TraceSink` is the app's name for kotlinx-atomicfu's `kotlinx.atomicfu.TraceBase`
// (the trace an atomic value reports to); the real class is used.
package trace

typealias TraceSink = kotlinx.atomicfu.TraceBase
