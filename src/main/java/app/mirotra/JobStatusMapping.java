/*
 * Builds an int table once, at class initialization, indexed by JobStatus ordinal. It maps six
 * statuses to case numbers 1 to 6; for example, the slot for SCHEDULED holds 3. Every other status
 * keeps 0.
 */
package app.mirotra;

import com.ralravan.consumer.core.model.JobStatus;

// Ordinal lookup table used when switching over JobStatus.
public abstract class JobStatusMapping {
    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$JobStatus;

    static {
        int[] table = new int[JobStatus.values().length];
        // Each entry sits in its own try block. A constant missing from JobStatus at run time
        // (NoSuchFieldError) leaves that slot at 0 without stopping the other entries.
        try {
            table[JobStatus.CANCELLED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[JobStatus.REQUESTED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[JobStatus.SCHEDULED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[JobStatus.WORK_FINISHED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[JobStatus.COMPLETED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[JobStatus.BOOKED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ralravan$consumer$core$model$JobStatus = table;
    }
}
