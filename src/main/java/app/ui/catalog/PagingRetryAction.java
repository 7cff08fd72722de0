/*
 * Zero-argument callback that calls retry() on the LazyPagingItems it was given and returns
 * UnitMarker.INSTANCE. The kind passed to the constructor is kept in a field but does not change
 * what invoke does.
 */
package app.ui.catalog;

import androidx.paging.compose.LazyPagingItems;
import kotlin.jvm.functions.Function0;
import app.room.result.UnitMarker;

public final class PagingRetryAction implements Function0 {
    public final int kind;
    /**
     * Shared with whoever built this action; each invoke forwards to it, so invoking three times
     * asks for three retries.
     */
    public final LazyPagingItems pagingItems;

    public PagingRetryAction(LazyPagingItems lazyPagingItems, int i) {
        this.kind = i;
        this.pagingItems = lazyPagingItems;
    }

    @Override
    public final Object invoke() {
        // Every kind, unknown values included, calls pagingItems.retry() once and returns
        // UnitMarker.INSTANCE. The result does not depend on kind.
        switch (this.kind) {
            case 0:
                this.pagingItems.retry();
                return UnitMarker.INSTANCE;
            case 1:
                this.pagingItems.retry();
                return UnitMarker.INSTANCE;
            case 2:
                this.pagingItems.retry();
                return UnitMarker.INSTANCE;
            case 3:
                this.pagingItems.retry();
                return UnitMarker.INSTANCE;
            default:
                this.pagingItems.retry();
                return UnitMarker.INSTANCE;
        }
    }
}
