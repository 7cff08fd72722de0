/*
 * Defers one of two Braze calls on a Uri and key until invoked, then returns that call's result.
 * Variant 0 calls DefaultInAppMessageWebViewClientListener.e, and any other variant, negatives
 * included, calls b_2.a.
 */
package app.inapp;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

import com.braze.triggers.managers.b_2;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

public final class UriTask implements Function0 {
    public final int variant;
    public final Uri uri;
    public final String key;

    public UriTask(Uri uri, String key, int index) {
        this.variant = index;
        this.uri = uri;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return DefaultInAppMessageWebViewClientListener.e(this.uri, this.key);
            default:
                return b_2.a(this.uri, this.key);
        }
    }
}
