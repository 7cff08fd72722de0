package app.error.map;

import com.ralravan.foundation.core.model.error.SimpleError;

public abstract class SimpleErrorSwitchMap {
    /**
     * Indexed by ordinal. Case numbers start at 1, so an entry of 0 matches no case.
     */
    public static final int[] $SwitchMap$com$ralravan$foundation$core$model$error$SimpleError;

    static {
        // Maps enum ordinals to switch case indices; constants missing at runtime are skipped.
        int[] map = new int[SimpleError.values().length];
        try {
            map[SimpleError.GENERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SimpleError.NETWORK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The array is published only after every entry is filled.
        $SwitchMap$com$ralravan$foundation$core$model$error$SimpleError = map;
    }
}
