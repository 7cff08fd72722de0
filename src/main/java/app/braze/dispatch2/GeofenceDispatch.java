/*
 * Binds a geofence to a kind number so a later no-argument call can run one of three static
 * routines on it. Kinds 0 and 1 go to GooglePlayLocationUtils, and every other kind goes to
 * BrazeGeofenceManager.o.
 */
package app.braze.dispatch2;

import com.braze.location.GooglePlayLocationUtils;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.BrazeGeofence;

public final class GeofenceDispatch implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final BrazeGeofence geofence;

    public GeofenceDispatch(BrazeGeofence brazeGeofence, int index) {
        this.kind = index;
        this.geofence = brazeGeofence;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> GooglePlayLocationUtils.f(this.geofence);
            case 1 -> GooglePlayLocationUtils.p(this.geofence);
            // Every kind above 1, and any negative kind, ends here.
            default -> BrazeGeofenceManager.o(this.geofence);
        };
    }
}
