/*
 * Defers one lookup of a notification Bundle by a string key until invoke is called. The kind then
 * routes the bundle and key to one of eight static methods on BrazeNotificationPayload.Companion.
 * The constructor only stores its three arguments and invoke never changes them, so one instance
 * can be invoked many times. Nothing is cached, so every call repeats the lookup.
 */
package app.push;

import android.os.Bundle;

import com.braze.models.push.BrazeNotificationPayload;

public final class PushPayloadAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Bundle extras;
    public final String key;

    public PushPayloadAction(int id, Bundle bundle, String key) {
        this.kind = id;
        this.key = key;
        this.extras = bundle;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 through 6 pick g, j, c, d, f, i and a in that order; for example, kind 4 calls
        // f(extras, key).
        switch (kind) {
            case 0:
                {
                    Bundle bundle = this.extras;
                    String key = this.key;
                    return BrazeNotificationPayload.Companion.g(bundle, key);
                }
            case 1:
                {
                    Bundle bundle = this.extras;
                    String key = this.key;
                    return BrazeNotificationPayload.Companion.j(bundle, key);
                }
            case 2:
                {
                    Bundle bundle = this.extras;
                    String key = this.key;
                    return BrazeNotificationPayload.Companion.c(bundle, key);
                }
            case 3:
                {
                    Bundle bundle = this.extras;
                    String key = this.key;
                    return BrazeNotificationPayload.Companion.d(bundle, key);
                }
            case 4:
                {
                    Bundle bundle = this.extras;
                    String key = this.key;
                    return BrazeNotificationPayload.Companion.f(bundle, key);
                }
            case 5:
                {
                    Bundle bundle = this.extras;
                    String key = this.key;
                    return BrazeNotificationPayload.Companion.i(bundle, key);
                }
            case 6:
                {
                    Bundle bundle = this.extras;
                    String key = this.key;
                    return BrazeNotificationPayload.Companion.a(bundle, key);
                }
            // Every other kind, including negative values and anything above 6, calls b, so an
            // out-of-range kind still returns a value instead of throwing here.
            default:
                {
                    Bundle bundle = this.extras;
                    String key = this.key;
                    return BrazeNotificationPayload.Companion.b(bundle, key);
                }
        }
    }
}
