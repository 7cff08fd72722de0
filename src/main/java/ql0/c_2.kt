/*
 * Sealed hierarchy whose defaults are null for a() and b() and j_2.b for c(). The subclasses a_2,
 * e_2 and f_2 each add an abstract d() with a different return type, while b_2 forwards to a
 * wrapped instance.
 */
package ql0

import io.ktor.utils.io.o_2
import app.navigation3.j_2
import app.navigation3.k_2

/**
 * Base type of outgoing message content.
 */
sealed class c_2 {

    open fun a(): Long? = null

    open fun b(): nl0.c_2? = null

    open fun c(): k_2 = j_2.b

    abstract class a_2 : c_2() {
        abstract fun d(): ByteArray
    }

    /**
     * Forwards length, type and headers to the wrapped content.
     */
    abstract class b_2(delegate: c_2) : c_2() {
        val a: c_2 = delegate

        final override fun a(): Long? = a.a()

        final override fun b(): nl0.c_2? = a.b()

        /**
         * Unlike a() and b(), this one is left open, so subclasses may override c(), while those
         * two always come from the wrapped content.
         */
        override fun c(): k_2 = a.c()
    }

    abstract class c_3 : c_2()

    abstract class d_2 : c_2()

    abstract class e_2 : c_2() {
        abstract fun d(): o_2
    }

    abstract class f_2 : c_2() {
        abstract fun d(): Any?
    }
}
