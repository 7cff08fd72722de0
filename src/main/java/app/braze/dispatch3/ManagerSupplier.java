/*
 * Holds a d_2 instance and on invoke hands it to one of six static methods on f_2, g_2 or h_2,
 * chosen by kind, returning the result.
 */
package app.braze.dispatch3;

public final class ManagerSupplier implements kotlin.jvm.functions.Function0 {
    
    public final int kind;
    
    public final com.braze.managers.d_2 target;
    
    public ManagerSupplier(com.braze.managers.d_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object invoke() {
        // Kinds 0–1 go to f_2, 2–3 go to g_2 (2 calls c and 3 calls b), and 4 plus the default go
        // to h_2.
        switch (this.kind) {
            case 0:
                return com.braze.managers.f_2.a(this.target);
            case 1:
                return com.braze.managers.f_2.b(this.target);
            case 2:
                return com.braze.managers.g_2.c(this.target);
            case 3:
                return com.braze.managers.g_2.b(this.target);
            case 4:
                return com.braze.managers.h_2.a(this.target);
            // Kinds 5 and above, and negatives, call h_2.b.
            default:
                return com.braze.managers.h_2.b(this.target);
        }
    }
}
