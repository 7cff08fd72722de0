/*
 * A zero-argument function object that, depending on the integer case chosen at construction,
 * either builds one of four diagnostic message strings from its three stored arguments or detaches
 * a listener pair from a view and returns Unit. The constructors only store values, and all the
 * work happens in invoke, which casts the stored arguments to whatever types the selected case
 * expects. If the case and the arguments do not match, the first cast fails with a
 * ClassCastException.
 */
package datadog.android.backpressure

import android.view.View
import com.datadog.android.rum.model.ViewEvent
import com.google.android.material.textfield.m_2
import java.io.File
import java.net.URL
import kotlin.jvm.internal.Lambda
import app.chat.compose3.ChatUiUtils
import app.profile.state.HostView
import app.profile.state.PoolingListener

/**
 * Builds a message or runs a cleanup, selected by [caseIndex].
 */
internal class DiagnosticMessage: Lambda<Any>, Function0<Any> {
    /**
     * These fields have no fixed type, and what each one holds depends on caseIndex.
     */
    val firstArg: Any?
    val secondArg: Any?
    val payload: Any?
    val caseIndex: Int

    /**
     * This constructor always fixes the case to 2, so invoke produces the session-ended error
     * message.
     */
    constructor(
        payload: com.datadog.android.rum.internal.metric.a_2,
        firstArg: String,
        secondArg: String
    ) : super(0) {
        this.payload = payload
        this.caseIndex = 2
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Accepts any caseIndex, and every value other than 0 to 3 falls through to the else branch in
     * invoke.
     */
    constructor(firstArg: Any?, secondArg: Any?, payload: Any?, caseIndex: Int) : super(0) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.payload = payload
    }

    /**
     * The argument order differs from the general constructor, and firstArg is typed String here.
     */
    constructor(secondArg: Any?, firstArg: String, caseIndex: Int, payload: Any?) : super(0) {
        this.payload = payload
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                val ref = firstArg as String
                // Locale.US keeps the formatting the same whatever the device locale is. The third
                // placeholder is filled with the host taken from the URL stored in payload.
                return String.format(
                    java.util.Locale.US,
                    "You are using a url \"%s\" instead of a host to setup %s tracking. You should use instead a valid host name: \"%s\"",
                    ref,
                    secondArg as String,
                    (payload as URL).host
                )
            }
            // Removes the listener from the view's attach-state listeners and also from its
            // pooling container holder, then returns Unit because this case produces no message.
            1 -> {
                (firstArg as HostView).removeOnAttachStateChangeListener(
                    secondArg as m_2
                )
                val view = firstArg as View
                val onAttachStateChangeListener: PoolingListener =
                    payload as PoolingListener
                ChatUiUtils.getPoolingContainerHolder(view).listeners.remove(
                    onAttachStateChangeListener
                )
                return Unit
            }
            2 -> {
                val ref = firstArg as String
                (payload as com.datadog.android.rum.internal.metric.a_2).javaClass
                return StringBuilder().apply {
                    append("Failed to track ")
                    append(secondArg as String)
                    append(" error, session ")
                    append(ref)
                    append(" has ended")
                }.toString()
            }
            // The view type string picks the label: the application-launch value gives
            // "AppLaunch", the background value gives "Background", and any other value gives
            // "Custom".
            3 -> {
                val ref = firstArg as String
                val ref2 = secondArg as com.datadog.android.rum.internal.metric.a_2
                ref2.javaClass
                val sb = StringBuilder()
                val viewType = (payload as ViewEvent).j.c
                sb.append("Failed to track ")
                val appendToStringBuilder =
                    if (viewType == "com/datadog/application-launch/view") "AppLaunch"
                    else {
                        if (viewType == "com/datadog/background/view") "Background"
                        else "Custom"
                    }
                sb.append(appendToStringBuilder)
                sb.append(" view in session with different UUID ")
                sb.append(ref)
                return sb.toString()
            }
            else -> {
                val ref = firstArg as String
                val ref2 = secondArg as File
                val str = (payload as kotlin.ByteArray).joinToString(",")
                val sb2 = StringBuilder("Decoded file (")
                val appendToStringBuilder2 = ref2.name
                sb2.append(appendToStringBuilder2)
                sb2.append(") content contains NULL character, file content={")
                sb2.append(ref)
                sb2.append("}, raw_bytes=")
                sb2.append(str)
                return sb2.toString()
            }
        }
    }
}
