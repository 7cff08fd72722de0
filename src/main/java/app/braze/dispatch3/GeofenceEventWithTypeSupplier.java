/*
 * Stores a timestamp, an int, a string key and a GeofenceTransitionType. On invoke it forwards
 * them in that order to i_2.a for kind 0, or to i_2.b for any other kind, and returns the result.
 */
package app.braze.dispatch3;

import com.braze.enums.GeofenceTransitionType;

public final class GeofenceEventWithTypeSupplier implements kotlin.jvm.functions.Function0 {
    
    public final int kind;
    
    public final long timestamp;
    
    public final int flags;
    
    public final String key;
    
    public final GeofenceTransitionType transitionType;
    
    /**
     * kind comes last here, after the four values that invoke forwards.
     */
    public GeofenceEventWithTypeSupplier(long timestamp, int flags, String key, GeofenceTransitionType transitionType, int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.flags = flags;
        this.key = key;
        this.transitionType = transitionType;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.managers.i_2.a(this.timestamp, this.flags, this.key, this.transitionType);
            default:
                // Reached by every kind other than 0, for example 1 or -1.
                return com.braze.managers.i_2.b(this.timestamp, this.flags, this.key, this.transitionType);
        }
    }
}
