/*
 * Builds a lookup table, indexed by CloseJobSource ordinal, that gives each listed constant a
 * small case number for switching on the enum.
 */
package jobs.close;

import com.ralravan.consumer.core.model.job.CloseJobSource;

public abstract class CloseJobSourceMap {
    /**
     * Indexed by ordinal. Default holds 1, NotProceeding 2, AnotherProfessional 3 and
     * NonRalravanProfessional 4, and every other slot stays 0.
     */
    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$job$CloseJobSource;

    static {
        int[] ordinals = new int[CloseJobSource.values().length];
        // Each assignment sits in its own try. A constant missing from the runtime enum raises
        // NoSuchFieldError, which leaves its slot at 0 and does not stop the remaining entries.
        try {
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
