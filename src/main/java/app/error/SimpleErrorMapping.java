/*
 * Lookup table indexed by SimpleError ordinal, mapping NETWORK to 1 and GENERIC to 2 and leaving
 * other constants 0. Each assignment is guarded, so a missing constant only leaves its slot 0.
 */
package app.error;

import com.ralravan.foundation.core.model.error.SimpleError;

public abstract class SimpleErrorMapping {
    public static final int[] $SwitchMap$com$ralravan$foundation$core$model$error$SimpleError;

    static {
        int[] ordinals = new int[SimpleError.values().length];
        try {
            ordinals[SimpleError.NETWORK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SimpleError.GENERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ralravan$foundation$core$model$error$SimpleError = ordinals;
    }
}
