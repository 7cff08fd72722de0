/*
 * Provides one shared instance of this holder. Its static initializer builds two ComposableLambda
 * instances with fixed keys and the tracking flag false, and keeps the first in cachedComposable.
 */
package app.address2;

import androidx.compose.foundation.text.selection.v_2;

import androidx.compose.material3.y5_2;

import androidx.compose.runtime.internal.ComposableLambda;

public final class AddressFormComposables {
    public static final AddressFormComposables INSTANCE = new AddressFormComposables();
    public static final ComposableLambda cachedComposable;

    static {
        v_2 selectionLambda = new v_2(1);
        // The key and lambda passed here are fixed, so every read of cachedComposable sees the
        // same instance.
        cachedComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1937733847, false, selectionLambda);
        y5_2 materialLambda = new y5_2(21);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1872311013, false, materialLambda);
    }
}
