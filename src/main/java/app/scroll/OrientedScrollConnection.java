/*
 * Links nested scrolling to a GalleryPagerState along one orientation. Before a drag scroll, part
 * of the drag is handed to the pager's dragState whenever the scroll animatable is off zero, and
 * the used amount is returned as a packed offset. After scrolling, a fling that still has delta
 * left on this axis is cancelled by throwing. After a fling, the remaining velocity is returned
 * through Velocity.create.
 */
package app.scroll;

import androidx.compose.foundation.gestures.Orientation;

import app.chat.compose.Velocity;
import app.nestedscroll.NestedScrollConnection;
import app.nestedscroll.NestedScrollSource;
import app.ranges.RangeUtils;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public final class OrientedScrollConnection implements NestedScrollConnection {
    public final GalleryPagerState state;
    public final Orientation orientation;

    public OrientedScrollConnection(GalleryPagerState galleryPagerState, Orientation orientation) {
        this.state = galleryPagerState;
        this.orientation = orientation;
    }

    @Override
    public final Object onPostFling(long j, long j2, Continuation continuation) {
        // The last argument of Velocity.create is 2 for vertical and 1 otherwise; the velocity
        // passed in is j2.
        return new Velocity(this.orientation == Orientation.Vertical ? Velocity.create(0.0f, 0.0f, j2, 2) : Velocity.create(0.0f, 0.0f, j2, 1));
    }

    @Override
    public final long onPreScroll(int i, long j) {
        // Only drag input is handled; any other source consumes nothing and gets 0L.
        if (i == NestedScrollSource.Drag) {
            GalleryPagerState galleryPagerState = this.state;
            ScrollAnimatable scrollAnimatable = galleryPagerState.scrollAnimatable;
            ScrollAnimatable scrollAnimatable2 = galleryPagerState.scrollAnimatable;
            // When the animatable value is within 1e-6 of zero, nothing is consumed.
            if (Math.abs(scrollAnimatable.getValue()) > 1.0E-6d) {
                float lowerBound = scrollAnimatable2.getValue() * galleryPagerState.getPixelsPerUnit();
                // lowerBound is the current offset in pixels; upperBound moves away from it by
                // viewport size plus offset, against the value's sign. With value 0.5, 100 pixels
                // per unit and size plus offset 300, this gives 50 and -250.
                float upperBound = (galleryPagerState.getViewportBounds().size + galleryPagerState.getViewportBounds().offset) * -Math.signum(scrollAnimatable2.getValue()) + lowerBound;
                // For positive values the bounds are swapped so coerceIn gets a lower limit no
                // greater than the upper one. In the example this gives [-250, 50].
                if (scrollAnimatable2.getValue() > 0.0f) {
                    float swap = upperBound;
                    upperBound = lowerBound;
                    lowerBound = swap;
                }
                Orientation orientation = Orientation.Horizontal;
                Orientation orientation2 = this.orientation;
                // Takes the x float (high 32 bits) or the y float (low 32 bits) of j according to
                // the orientation, clamps it, and negates it.
                float fCoerceIn = -RangeUtils.coerceIn(Float.intBitsToFloat((int) (orientation2 == orientation ? j >> 32 : j & 4294967295L)), lowerBound, upperBound);
                float consumed = -galleryPagerState.dragState.calculateFling(fCoerceIn);
                // Only the axis of this orientation carries the consumed amount; the other axis
                // copies its available value from j.
                float x = orientation2 == orientation ? consumed : Float.intBitsToFloat((int) (j >> 32));
                float y = orientation2 != Orientation.Vertical ? Float.intBitsToFloat((int) (j & 4294967295L)) : consumed;
                // Packs x and y into the raw value of an offset.
                return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
            }
        }
        return 0L;
    }

    @Override
    public final long onPostScroll(int i, long j, long j2) {
        // A fling that still has a nonzero delta on this axis is stopped by throwing
        // CancellationException.
        if (i == NestedScrollSource.Fling && Float.intBitsToFloat((int) ((this.orientation == Orientation.Horizontal ? j2 >> 32 : j2 & 4294967295L) & 4294967295L)) != 0.0f) {
            throw new CancellationException("Scroll cancelled");
        }
        return 0L;
    }
}
