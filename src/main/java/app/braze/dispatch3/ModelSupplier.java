/*
 * Holds an l_2 model and on each invoke hands it to one of five static methods on r, picked by
 * kind, returning that method's result.
 */
package app.braze.dispatch3;

public final class ModelSupplier implements kotlin.jvm.functions.Function0 {
    
    public final int kind;
    
    public final com.braze.models.l_2 model;
    
    public ModelSupplier(com.braze.models.l_2 model, int kind) {
        this.kind = kind;
        this.model = model;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The letters do not follow the kind number: 0 calls c, 1 calls d, 2 calls a, 3 calls
            // e, and the default calls b.
            case 0:
                return com.braze.managers.r.c(this.model);
            case 1:
                return com.braze.managers.r.d(this.model);
            case 2:
                return com.braze.managers.r.a(this.model);
            case 3:
                return com.braze.managers.r.e(this.model);
            default:
                return com.braze.managers.r.b(this.model);
        }
    }
}
