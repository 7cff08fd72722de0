package app.soldelin;

import com.ralravan.frontendanalytics.UserJourneySource;

/**
 * The table is indexed by ordinal. Assistant maps to 1, Default to 2, and any other constant to 0.
 */
public abstract class JourneySourceOrdinals {
    public static final int[] $SwitchMap$com$ralravan$frontendanalytics$UserJourneySource;

    static {
        int[] ordinals = new int[UserJourneySource.values().length];
        try {
            // If a constant is absent at run time, NoSuchFieldError is swallowed and its slot
            // stays 0.
            ordinals[UserJourneySource.Assistant.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[UserJourneySource.Default.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ralravan$frontendanalytics$UserJourneySource = ordinals;
    }
}
