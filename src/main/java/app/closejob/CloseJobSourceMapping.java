/*
 * Lookup table indexed by CloseJobSource ordinal for use in switch statements. The four listed
 * constants map to 1 through 4, and any other constant stays 0.
 */
package app.closejob;

import com.ralravan.consumer.core.model.job.CloseJobSource;

public abstract class CloseJobSourceMapping {
    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$job$CloseJobSource;

    static {
        int[] ordinals = new int[CloseJobSource.values().length];
        try {
            // Each assignment is guarded separately, so a constant missing at runtime leaves its
            // slot 0 instead of failing class initialisation.
            ordinals[CloseJobSource.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CloseJobSource.NotProceeding.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CloseJobSource.AnotherProfessional.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CloseJobSource.NonRalravanProfessional.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ralravan$consumer$core$model$job$CloseJobSource = ordinals;
    }
}
