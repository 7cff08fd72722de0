/*
 * Holds a string id and a GeofenceTransitionType. invoke passes both to BrazeGeofenceManager.F
 * when kind is 0, or to i_2.a for any other kind, and returns the result.
 */
package app.braze.dispatch3;

import com.braze.enums.GeofenceTransitionType;
import com.braze.managers.BrazeGeofenceManager;

public final class GeofenceTransitionSupplier implements kotlin.jvm.functions.Function0 {
    
    public final int kind;
    
    public final String id;
    
    public final GeofenceTransitionType transitionType;
    
    public GeofenceTransitionSupplier(String id, GeofenceTransitionType transitionType, int kind) {
        this.kind = kind;
        this.id = id;
        this.transitionType = transitionType;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeGeofenceManager.F(this.id, this.transitionType);
            // Any kind but 0 lands here, so a mistyped kind switches to the i_2 call without
            // error.
            default:
                return com.braze.managers.i_2.a(this.id, this.transitionType);
        }
    }
}
