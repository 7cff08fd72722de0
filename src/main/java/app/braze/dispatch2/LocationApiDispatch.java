/*
 * Holds an Android Location and a kind number; invoke hands the location to one of three static
 * BrazeInternalLocationApi methods and returns that method's result.
 */
package app.braze.dispatch2;

import android.location.Location;

import com.braze.location.BrazeInternalLocationApi;

public final class LocationApiDispatch implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Location location;

    public LocationApiDispatch(Location location, int index) {
        this.kind = index;
        this.location = location;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> BrazeInternalLocationApi.b(this.location);
            case 1 -> BrazeInternalLocationApi.c(this.location);
            // Kind 2 and any other unmatched value, negatives too, take this branch.
            default -> BrazeInternalLocationApi.i(this.location);
        };
    }
}
