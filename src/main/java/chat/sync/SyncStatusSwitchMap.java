/*
 * Builds a table from SyncStatus ordinal to switch case number: IN_PROGRESS 1, SYNC_NEEDED 2,
 * AWAITING_ATTACHMENTS 3, COMPLETED 4. Other statuses read 0.
 */
package chat.sync;

import io.getstream.chat.android.models.SyncStatus;

/** Switch map for SyncStatus. */
public abstract class SyncStatusSwitchMap {
    public static final int[] $SwitchMap$io$getstream$chat$android$models$SyncStatus;

    static {
        // Separate try blocks let the other slots fill even if one status is missing at runtime.
        int[] statuses = new int[SyncStatus.values().length];
        try {
            statuses[SyncStatus.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[SyncStatus.SYNC_NEEDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[SyncStatus.AWAITING_ATTACHMENTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[SyncStatus.COMPLETED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$getstream$chat$android$models$SyncStatus = statuses;
    }
}
