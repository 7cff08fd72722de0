/*
 * Runs one of three pieces of work chosen by mode when run is called. Mode 0 calls
 * DefaultInAppMessageViewWrapper.q, mode 1 walks the AndroidComposeView instances held in
 * AndroidComposeView.u1 and calls AndroidComposeView.n on their roots, mode 2 reads
 * AlarmManagerSchedulerBroadcastReceiver.a and discards it, and any other mode does nothing.
 */
package braze.ui;

import android.os.Build;

import androidx.compose.ui.platform.AndroidComposeView;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import app.room.result.UnitMarker;

import v.f1_2;

public final class DeferredWorkRunnable implements Runnable {
    public final int mode;

    public DeferredWorkRunnable(int mode) {
        this.mode = mode;
    }

    private final void noOp() {}

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                DefaultInAppMessageViewWrapper.q();
                return;
            case 1:
                f1_2 views = AndroidComposeView.u1;
                // The walk holds the monitor of u1, so other code synchronized on that object
                // cannot run during the loop; only the first views.b entries of views.a are read.
                synchronized (views) {
                    // Below API 30 each view's showLayoutBounds is reset from
                    // AndroidComposeView.a_2.a() and n runs on its root only when that flag
                    // changed; on 30 and above n runs on every root unconditionally.
                    if (Build.VERSION.SDK_INT < 30) {
                        Object[] items = views.a;
                        int size = views.b;
                        for (int index = 0; index < size; index++) {
                            AndroidComposeView androidComposeView = (AndroidComposeView) items[index];
                            boolean showLayoutBounds = androidComposeView.getShowLayoutBounds();
                            // The getClass result is discarded; the call throws
                            // NullPointerException if q1_3 is null.
                            AndroidComposeView.q1_3.getClass();
                            androidComposeView.setShowLayoutBounds(AndroidComposeView.a_2.a());
                            if (showLayoutBounds != androidComposeView.getShowLayoutBounds())
                                AndroidComposeView.n(androidComposeView.getRoot());
                        }
                    } else {
                        Object[] allItems = views.a;
                        int count = views.b;
                        for (int position = 0; position < count; position++)
                            AndroidComposeView.n(((AndroidComposeView) allItems[position]).getRoot());
                    }
                    UnitMarker unit = UnitMarker.INSTANCE;
                }
                return;
            case 2:
                int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            default:
                return;
        }
    }
}
