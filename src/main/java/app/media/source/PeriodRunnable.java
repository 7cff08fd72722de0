/*
 * A task tied to a MediaItemWrapper and a period id. The constructor that takes an IOException
 * sets kind 0, and the other constructor sets kind 1.
 */
package app.media.source;

import f6.z_2;

import java.io.IOException;

public final class PeriodRunnable implements Runnable {

    public final int kind;
    public final ConcatenatedMediaSource.MediaItemWrapper owner;
    public final z_2 periodId;

    /**
     * The exception argument is not stored; only the wrapper and the period id are kept.
     */
    public PeriodRunnable(ConcatenatedMediaSource.MediaItemWrapper owner, z_2 periodId, IOException ignored) {
        this.owner = owner;
        this.periodId = periodId;
        this.kind = 0;
    }

    public PeriodRunnable(ConcatenatedMediaSource.MediaItemWrapper owner, z_2 periodId) {
        this.owner = owner;
        this.periodId = periodId;
        this.kind = 1;
    }

    // Every case ends in a NullPointerException.
    @Override
    public final void run() {
        int i;
        switch (kind) {
            case 0: {
                // Both branches read the period id's b field first.
                i = periodId.b;
                throw null;
            }

            default: {
                i = periodId.b;
                throw null;
            }
        }
    }
}
