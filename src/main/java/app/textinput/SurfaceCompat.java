/*
 * Static wrappers for three platform calls, each with a fixed argument: a named SurfaceSyncGroup,
 * the pending-intent creator's background-activity start mode, and a SurfaceView's surface
 * lifecycle.
 */
package app.textinput;

import android.app.ActivityOptions;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public abstract class SurfaceCompat {
    public static SurfaceSyncGroup createSyncGroup() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static void setBackgroundActivityStartMode(ActivityOptions activityOptions) {
        activityOptions.setPendingIntentCreatorBackgroundActivityStartMode(1);
    }

    public static void setLifecycleMode(SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(2);
    }
}
