/*
 * Supplies a value derived from a captured flag on demand: invoke picks a branch by kind and
 * either returns the flag itself or passes it to one static function from the Braze library,
 * returning whatever that function yields.
 */
package app.ui.support;

import com.braze.Braze;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.jvm.functions.Function0;

public final class BrazeFlagProvider implements Function0 {
    public final int kind;
    public final boolean enabled;

    public BrazeFlagProvider(boolean z, int n) {
        this.kind = n;
        this.enabled = z;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 2 return the flag boxed as a Boolean; any kind not matched by cases 0 to 10,
        // including negative ones, falls to the default branch.
        switch (this.kind) {
            case 0:
                return this.enabled;
            case 1:
                return InAppMessageManagerBase.b(this.enabled);
            case 2:
                return this.enabled;
            case 3:
                return Braze.i1(this.enabled);
            case 4:
                return Braze.l0(this.enabled);
            case 5:
                return Braze.m0(this.enabled);
            case 6:
                return Braze.Companion.b(this.enabled);
            case 7:
                return com.braze.storage.a0_2.a(this.enabled);
            case 8:
                return DefaultBrazeImageLoader.l(this.enabled);
            case 9:
                return BrazeGeofenceManager.e(this.enabled);
            case 10:
                return BrazeGeofenceManager.y(this.enabled);
            default:
                return BrazeGeofenceManager.c(this.enabled);
        }
    }
}
