/*
 * A zero-argument function that, when invoked, runs one static call chosen by the selector fixed
 * at construction. It passes kClass to that call and returns its result, so each instance always
 * performs the same call.
 */
package app.zip

import app.http.support.IoUtils
import com.braze.Braze
import com.braze.communication.dust.g_2
import com.braze.communication.dust.h_2
import com.braze.managers.j_2
import com.braze.storage.p_2
import com.braze.support.ValidationUtils
import com.braze.support.WebContentUtils
import com.braze.ui.support.UriUtils
import java.io.Closeable
import kotlin.jvm.internal.m0_2

class BrazeSdkInvoker(
    val kClass: m0_2,
    val selector: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Selectors 0 to 12 each have their own branch.
        when (selector) {
            0 -> {
                StreamConfig.defaults
                // Only this branch returns Unit instead of a call's result, and kClass.a must be a
                // Closeable or the cast throws.
                IoUtils.close(kClass.a as Closeable)
                return Unit
            }

            1 -> return UriUtils.c(kClass)
            2 -> return UriUtils.b(kClass)
            3 -> return Braze.E0(kClass)
            4 -> return Braze.B1(kClass)
            5 -> return Braze.e(kClass)
            6 -> return p_2.a(kClass)
            7 -> return ValidationUtils.e(kClass)
            8 -> return WebContentUtils.b(kClass)
            9 -> return WebContentUtils.i(kClass)
            10 -> return g_2.a(kClass)
            11 -> return h_2.a(kClass)
            12 -> return h_2.b(kClass)
            else -> return j_2.a(kClass)
        }
    }
}
