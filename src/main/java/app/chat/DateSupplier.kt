/*
 * Wraps the no-argument Date constructor as a reusable function reference, and every invoke builds
 * a fresh Date.
 */
package app.chat

import java.util.Date
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to the no-argument [Date] constructor.
 */
class DateSupplier : FunctionReferenceImpl(0, Date::class.java, "<init>", "<init>()V", 0), () -> Any {

    override fun invoke(): Any {
        return Date()
    }

    companion object {
        @JvmField
        val INSTANCE: DateSupplier = DateSupplier()
    }
}
