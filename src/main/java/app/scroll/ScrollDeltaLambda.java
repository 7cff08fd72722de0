/*
 * Acts on a GalleryPagerState in one of two ways, chosen by variant. Variant 0 takes a float
 * scroll delta, moves the pager offset within its limits, updates the direction flags and the
 * current or animated position, and returns the part of the delta it used. Every other variant
 * passes currentPage to a lazy item scope inside a snapshot scope and returns UnitMarker.INSTANCE.
 */
package app.scroll;

import androidx.compose.foundation.lazy.layout.d1_2;
import androidx.compose.foundation.lazy.layout.z1_2;
import androidx.compose.runtime.j3_2;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.v1_2;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;
import app.math.FloatRounding;
import app.ranges.RangeUtils;
import app.review.ui2.ReviewHelpersKt;
import app.snapshot.Snapshot;

import app.room.result.UnitMarker;

public final class ScrollDeltaLambda implements Function1 {
    public final int variant;
    public final GalleryPagerState state;

    public ScrollDeltaLambda(GalleryPagerState galleryPagerState, int i) {
        this.variant = i;
        this.state = galleryPagerState;
    }

    @Override
    public final Object invoke(Object t) {
        Function1 readObserver = null;
        CardListKt foundItem = null;
        GalleryPagerState galleryPagerState = this.state;
        switch (this.variant) {
            case 0: {
                Float fValueOf = (Float) t;
                Number number = fValueOf;
                float floatValue = fValueOf;
                // The offset estimate is the base that the applied delta is measured against.
                long jEstimateSize = ReviewHelpersKt.estimateSize(galleryPagerState);
                // The carried fraction is added and the new fraction is kept in remainder, so
                // sub-pixel movement builds up. For example, remainder 0.5 plus 2.5 gives 3.0,
                // which rounds to 3 and leaves 0.0.
                float fFloatValue = galleryPagerState.remainder + floatValue;
                long jRoundToLong = FloatRounding.roundToLong(fFloatValue);
                galleryPagerState.remainder = fFloatValue - jRoundToLong;
                // Deltas smaller than 1e-4 in size are returned unchanged with no offset change,
                // though remainder has already been updated.
                if (!(Math.abs(floatValue) < 1.0E-4f)) {
                    // The target is clamped to [minOffset, maxOffset]. With estimate 100, rounded
                    // 3 and maxOffset 101, the target 103 becomes 101, so z is true and j is 1.
                    long jCoerceIn = RangeUtils.coerceIn(jEstimateSize + jRoundToLong, galleryPagerState.minOffset, galleryPagerState.maxOffset);
                    boolean z = (jEstimateSize + jRoundToLong) - jCoerceIn != 0;
                    long j = jCoerceIn - jEstimateSize;
                    float f = j;
                    galleryPagerState.lastDelta = f;
                    // When nothing moved, the direction flags keep their earlier values.
                    if (Math.abs(j) != 0) {
                        ((State) galleryPagerState.canScrollForward).setValue(Boolean.valueOf(f > 0.0f));
                        ((State) galleryPagerState.canScrollBackward).setValue(Boolean.valueOf(f < 0.0f));
                    }
                    CardListKt currentItem = (CardListKt) ((State) galleryPagerState.currentItemState).getValue();
                    int delta = (int) j;
                    // Looks for the item shifted by -delta from the current one. If a pendingItem
                    // exists, it must also resolve at that shift and is moved to it; otherwise no
                    // item is applied.
                    CardListKt cardListKtFindItemAt = currentItem.findItemAt(-delta);
                    if (cardListKtFindItemAt != null) {
                        CardListKt pendingItem = galleryPagerState.pendingItem;
                        if (pendingItem != null) {
                            CardListKt pendingFound = pendingItem.findItemAt(-delta);
                            if (pendingFound != null) {
                                galleryPagerState.pendingItem = pendingFound;
                                foundItem = cardListKtFindItemAt;
                            }
                        } else {
                            foundItem = cardListKtFindItemAt;
                        }
                    }
                    if (foundItem != null) {
                        galleryPagerState.applyItem(foundItem, galleryPagerState.anchorIndex, true);
                        galleryPagerState.clearedState.setValue(UnitMarker.INSTANCE);
                    } else {
                        // With no matching item, the delta is added to scrollAnimatable in units:
                        // delta divided by unit size, or 0 when unit size is 0. Then m is called
                        // on the layout node, if there is one.
                        ScrollAnimatable scrollAnimatable = galleryPagerState.scrollAnimatable;
                        GalleryPagerState galleryPagerState2 = scrollAnimatable.owner;
                        float unitFraction = galleryPagerState2.getUnitSize() != 0 ? (float) delta / galleryPagerState2.getUnitSize() : 0.0f;
                        ((j3_2) scrollAnimatable.animatable).l(scrollAnimatable.getValue() + unitFraction);
                        v1_2 layoutNodeRef = (v1_2) ((State) galleryPagerState.layoutNodeState).getValue();
                        if (layoutNodeRef != null) {
                            ((LayoutNode) layoutNodeRef).m();
                        }
                    }
                    // j is returned when clamping cut the delta, so the caller sees only what was
                    // used; otherwise the input is returned. In the example this is 1.0 instead of
                    // 2.5.
                    floatValue = (z ? Long.valueOf(j) : number).floatValue();
                }
                return floatValue;
            }
            default: {
                z1_2 lazyItemScope = (z1_2) t;
                // The read observer of the current snapshot is saved first. The finally block
                // restores the previous snapshot and that observer even if the call throws.
                Snapshot currentSnapshot = Snapshot.Companion.getCurrentSnapshot();
                if (currentSnapshot != null) {
                    readObserver = currentSnapshot.getReadObserver();
                }
                Snapshot snapshotMakeCurrent = Snapshot.Companion.makeCurrent(currentSnapshot);
                try {
                    ((d1_2.a_2) lazyItemScope).a(galleryPagerState.currentPage);
                } finally {
                    Snapshot.Companion.restoreCurrent(currentSnapshot, snapshotMakeCurrent, readObserver);
                }
                return UnitMarker.INSTANCE;
            }
        }
    }
}
