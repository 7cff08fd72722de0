package androidx.appcompat.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.call.ui.HiltComponentActivity;
import app.call.ui.MainEntryPoint;

import com.ralravan.consumer.ui.activities.main.MainActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Stands for the R8-merged listener class that HiltComponentActivity registers in its constructor
 * (an androidx.activity.contextaware.OnContextAvailableListener; R8 stored it under appcompat's
 * package). Id 1 is Hilt's injection listener: when the activity's context becomes available it
 * injects MainActivity's fields once, through the activity component.
 */
public final class g_2 implements OnContextAvailableListener {
    private final Object owner;
    private final int id;

    public g_2(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (id != 1) {
            throw new AssertionError(id);
        }
        HiltComponentActivity activity = (HiltComponentActivity) owner;
        if (!activity.injected) {
            activity.injected = true;
            if (activity instanceof com.ralravan.consumer.managers.auth.OpenIdAuthManagementActivity) {
                // The OpenID activity shares the Hilt base; its fields come from the same component.
                ((app.di5.ActivityComponentImpl) activity.generatedComponent()).injectOpenIdAuthManagementActivity((com.ralravan.consumer.managers.auth.OpenIdAuthManagementActivity) activity);
                return;
            }
            // The OpenID redirect's receiver has no injected fields.
            if (activity instanceof com.ralravan.consumer.managers.auth.deepLinkReceiver.OpenIdDeepLinkReceiverActivity) {
                return;
            }
            ((MainEntryPoint) activity.generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(activity));
        }
    }
}
