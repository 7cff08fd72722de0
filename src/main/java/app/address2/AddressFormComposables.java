package app.address2;

import androidx.compose.foundation.text.selection.v_2;

import androidx.compose.material3.y5_2;

import o1.b_2;

public final class AddressFormComposables {
    public static final AddressFormComposables INSTANCE = new AddressFormComposables();
    /**
     * Built once in the static initialiser and shared by every caller from then on.
     */
    public static final b_2 cachedComposable;

    static {
        v_2 selectionLambda = new v_2(1);
        cachedComposable = new b_2(1937733847, false, selectionLambda);
        y5_2 materialLambda = new y5_2(21);
        new b_2(-1872311013, false, materialLambda);
    }
}
