/*
 * Captures a Context, a list and a kind. When invoked, it forwards them with its Void argument to
 * one of two static GooglePlayLocationUtils methods.
 */
package app.braze.dispatch2;

import android.content.Context;

import com.braze.location.GooglePlayLocationUtils;

import java.util.List;

public final class LocationUpdateCallback implements kotlin.jvm.functions.Function1 {
    public final Context context;
    public final int kind;
    public final List items;

    public LocationUpdateCallback(Context context, List list, int index) {
        this.kind = index;
        this.context = context;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 selects C; every other kind, negatives included, selects w. The argument can only
        // be null, because Void has no instances, so any other object fails the cast.
        return switch (this.kind) {
            case 0 -> GooglePlayLocationUtils.C(this.context, this.items, (Void) obj);
            default -> GooglePlayLocationUtils.w(this.context, this.items, (Void) obj);
        };
    }
}
