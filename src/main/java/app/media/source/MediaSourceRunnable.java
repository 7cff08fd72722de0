/*
 * A task that ConcatenatedMediaSource posts on its main-thread handler, tagged by kind: 0 after
 * prepare, 1 when a new content timeline arrives, and 2 after release.
 */
package app.media.source;

public final class MediaSourceRunnable implements Runnable {
    public final int kind;
    public final ConcatenatedMediaSource owner;

    /**
     * The second argument is not stored; only owner and kind are kept.
     */
    public MediaSourceRunnable(ConcatenatedMediaSource owner, Object ignored, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Every case ends in a NullPointerException.
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                throw null;
            }

            case 1: {
                throw null;
            }

            default: {
                throw null;
            }
        }
    }
}
