/*
 * One class serves as many Kotlin no-argument functions. The constructor fixes an integer code,
 * and each invoke runs the matching static call and returns its result as is. Nothing else is
 * stored, so instances with the same code act alike, and every invoke makes the call again instead
 * of reusing an earlier result.
 */
package app.braze.dispatch3;

import com.braze.managers.l0_2;

public final class BrazeDispatchSupplier implements kotlin.jvm.functions.Function0 {
    
    /**
     * Chooses the branch in invoke; 0 to 28 have their own cases and any other value uses the
     * default.
     */
    public final int kind;
    
    public BrazeDispatchSupplier(int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke() {
        // Targets by code: 0–8 go to h_2, 9–10 to i_2, 11–15 to k_2, 16 to l0_2, and 17 through
        // the default to m_2. Within a class the method letters do not follow code order; for
        // example, 0 calls d and 4 calls b.
        switch (this.kind) {
            case 0:
                return com.braze.managers.h_2.d();
            case 1:
                return com.braze.managers.h_2.n();
            case 2:
                return com.braze.managers.h_2.l();
            case 3:
                return com.braze.managers.h_2.k();
            case 4:
                return com.braze.managers.h_2.b();
            case 5:
                return com.braze.managers.h_2.c();
            case 6:
                return com.braze.managers.h_2.h();
            case 7:
                return com.braze.managers.h_2.i();
            case 8:
                return com.braze.managers.h_2.g();
            case 9:
                return com.braze.managers.i_2.a();
            case 10:
                return com.braze.managers.i_2.b();
            case 11:
                return com.braze.managers.k_2.c();
            case 12:
                return com.braze.managers.k_2.e();
            case 13:
                return com.braze.managers.k_2.f();
            case 14:
                return com.braze.managers.k_2.a();
            case 15:
                return com.braze.managers.k_2.b();
            case 16:
                return l0_2.a();
            case 17:
                return com.braze.managers.m_2.B();
            case 18:
                return com.braze.managers.m_2.a();
            case 19:
                return com.braze.managers.m_2.g();
            case 20:
                return com.braze.managers.m_2.r();
            case 21:
                return com.braze.managers.m_2.h();
            case 22:
                return com.braze.managers.m_2.s();
            case 23:
                return com.braze.managers.m_2.t();
            case 24:
                return com.braze.managers.m_2.b();
            case 25:
                return com.braze.managers.m_2.y();
            case 26:
                return com.braze.managers.m_2.c();
            case 27:
                return com.braze.managers.m_2.i();
            case 28:
                return com.braze.managers.m_2.p();
            // Handles 29 and every unlisted code, negatives included, so a code out of range runs
            // m_2.q() without any error.
            default:
                return com.braze.managers.m_2.q();
        }
    }
}
