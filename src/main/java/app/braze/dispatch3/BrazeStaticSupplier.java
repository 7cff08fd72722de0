package app.braze.dispatch3;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.managers.a0_2;
import com.braze.managers.b0_2;

/**
 * Kotlin no-argument function whose integer code, fixed at construction, picks one static call and
 * returns that call's result unchanged on each invoke. Nothing else is stored, so instances built
 * with the same code behave the same.
 */
public final class BrazeStaticSupplier implements kotlin.jvm.functions.Function0 {
    
    /**
     * 0 to 28 map to their own cases; any other value falls to the default.
     */
    public final int kind;
    
    public BrazeStaticSupplier(int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke() {
        // Grouping by code: 0–6 call static BrazeGeofenceManager methods, 12 calls a_2, 13–17 call
        // a0_2, 18 calls b_2 and 19–28 call b0_2. The imported a0_2 and b0_2 are the managers
        // classes, not the events.internal types of the same names.
        switch (this.kind) {
            case 0:
                return BrazeGeofenceManager.E();
            case 1:
                return BrazeGeofenceManager.g();
            case 2:
                return BrazeGeofenceManager.j();
            case 3:
                return BrazeGeofenceManager.i();
            case 4:
                return BrazeGeofenceManager.A();
            case 5:
                return BrazeGeofenceManager.a();
            case 6:
                return BrazeGeofenceManager.l();
            case 7:
                return ((BrazeGeofenceManager.Companion) null).h();
            case 8:
                return ((BrazeGeofenceManager.Companion) null).a();
            case 9:
                return ((BrazeGeofenceManager.Companion) null).b();
            case 10:
                return ((BrazeGeofenceManager.Companion) null).c();
            case 11:
                return ((BrazeGeofenceManager.Companion) null).f();
            case 12:
                return com.braze.managers.a_2.b();
            case 13:
                return a0_2.i();
            case 14:
                return a0_2.b();
            case 15:
                return a0_2.j();
            case 16:
                return a0_2.e();
            case 17:
                return a0_2.d();
            case 18:
                return com.braze.managers.b_2.b();
            case 19:
                return b0_2.c();
            case 20:
                return b0_2.f();
            case 21:
                return b0_2.g();
            case 22:
                return b0_2.h();
            case 23:
                return b0_2.i();
            case 24:
                return b0_2.d();
            case 25:
                return b0_2.e();
            case 26:
                return b0_2.b();
            case 27:
                return b0_2.j();
            case 28:
                return b0_2.k();
            // Taken for 29 and every unlisted code, negatives included, so a wrong code quietly
            // yields h_2.f().
            default:
                return com.braze.managers.h_2.f();
        }
    }
}
