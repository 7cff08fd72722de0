/*
 * Kotlin no-argument function whose integer code, fixed at construction, selects one static call
 * on m_2, n_2, n0_2, o_2, p_2, q_2, r, s_2 or s0_2. Each invoke returns that call's result
 * unchanged. No other state is kept.
 */
package app.braze.dispatch3;

import com.braze.managers.n0_2;
import com.braze.managers.s0_2;

public final class ServiceStaticSupplier implements kotlin.jvm.functions.Function0 {
    
    /**
     * Selects the invoke branch; 0 to 28 have their own cases and other values go to the default.
     */
    public final int kind;
    
    public ServiceStaticSupplier(int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke() {
        // Grouping by code: 0–11 go to m_2, 12–13 to n_2, 14–15 to n0_2, 16 to o_2, 17 to p_2, 18
        // to q_2, 19–23 to r, 24 to s_2, and 25 through the default to s0_2.
        switch (this.kind) {
            case 0:
                return com.braze.managers.m_2.e();
            case 1:
                return com.braze.managers.m_2.E();
            case 2:
                return com.braze.managers.m_2.n();
            case 3:
                return com.braze.managers.m_2.A();
            case 4:
                return com.braze.managers.m_2.D();
            case 5:
                return com.braze.managers.m_2.x();
            case 6:
                return com.braze.managers.m_2.j();
            case 7:
                return com.braze.managers.m_2.u();
            case 8:
                return com.braze.managers.m_2.v();
            case 9:
                return com.braze.managers.m_2.k();
            case 10:
                return com.braze.managers.m_2.l();
            case 11:
                return com.braze.managers.m_2.m();
            case 12:
                return com.braze.managers.n_2.c();
            case 13:
                return com.braze.managers.n_2.d();
            case 14:
                return n0_2.a();
            case 15:
                return n0_2.b();
            case 16:
                return com.braze.managers.o_2.a();
            case 17:
                return com.braze.managers.p_2.a();
            case 18:
                return com.braze.managers.q_2.a();
            case 19:
                return com.braze.managers.r.e();
            case 20:
                return com.braze.managers.r.j();
            case 21:
                return com.braze.managers.r.b();
            case 22:
                return com.braze.managers.r.c();
            case 23:
                return com.braze.managers.r.m();
            case 24:
                return com.braze.managers.s_2.a();
            case 25:
                return s0_2.j();
            case 26:
                return s0_2.h();
            case 27:
                return s0_2.d();
            case 28:
                return s0_2.e();
            // Reached for 29 and any other unlisted code, negatives included, so a wrong code
            // silently returns s0_2.f().
            default:
                return s0_2.f();
        }
    }
}
