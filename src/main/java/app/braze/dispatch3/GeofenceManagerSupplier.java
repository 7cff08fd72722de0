/*
 * Holds a BrazeGeofenceManager and, on each invoke, passes it to one of four static
 * BrazeGeofenceManager methods picked by kind, returning that method's result.
 */
package app.braze.dispatch3;

import com.braze.managers.BrazeGeofenceManager;

public final class GeofenceManagerSupplier implements kotlin.jvm.functions.Function0 {
    
    public final int kind;
    
    public final BrazeGeofenceManager manager;
    
    public GeofenceManagerSupplier(BrazeGeofenceManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeGeofenceManager.s(this.manager);
            case 1:
                return BrazeGeofenceManager.b(this.manager);
            case 2:
                return BrazeGeofenceManager.u(this.manager);
            // Every kind other than 0, 1 and 2, such as 3 or -1, calls x.
            default:
                return BrazeGeofenceManager.x(this.manager);
        }
    }
}
