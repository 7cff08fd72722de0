/*
 * Captures every argument of a ComposeComponents.LazyOrientedList call so the same call can be
 * made again later. The constructor only stores its sixteen arguments in final fields. invoke
 * takes a Composer as its first argument, works out the two flag words again, and passes all
 * stored values plus the composer to LazyOrientedList in the constructor's order. It then returns
 * UnitMarker.INSTANCE.
 */
package app.scroll;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.r1_2;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.animation.AnimationSpec;
import app.ui.shared.ComposeComponents;
import app.composable.ComposableLambda;
import app.flow.OverscrollEffect;
import app.nestedscroll.NestedScrollConnection;
import app.ui.DragCallback;
import app.ui.KeyboardOptionsSpec;
import app.ui.Modifier;
import app.config.ScrollConfig;

import kotlin.jvm.functions.Function2;

import app.room.result.UnitMarker;

public final class ScrollContentLambda implements Function2 {
    public final AnimationSpec animationSpec;
    public final int changedFlags;
    public final int defaultFlags;
    public final DragCallback dragCallback;
    public final KeyboardOptionsSpec dragEnd;
    public final ComposableLambda noOverscroll;
    public final Orientation orientation;
    public final OverscrollEffect overscrollEffect;
    public final GalleryPagerState pagerState;
    public final boolean reverseLayout;
    public final ScrollBehavior scrollBehavior;
    public final ScrollConfig scrollConfig;
    public final NestedScrollConnection scrollModifier;
    public final r1_2 snapLayoutInfoProvider;
    public final Modifier visibility;
    public final float waterfallLayout;

    /**
     * Several field names do not match the value they hold. visibility keeps the Modifier,
     * snapLayoutInfoProvider the r1_2 argument, waterfallLayout the float, scrollModifier the
     * NestedScrollConnection, dragEnd the KeyboardOptionsSpec and noOverscroll the
     * ComposableLambda. Match fields by position when changing the call.
     */
    public ScrollContentLambda(Modifier modifier, GalleryPagerState galleryPagerState, AnimationSpec animationSpec, Orientation orientation, OverscrollEffect overscrollEffect, boolean z, r1_2 paddingValues, float f, ScrollBehavior scrollBehavior, NestedScrollConnection nestedScrollConnection, DragCallback dragCallback, KeyboardOptionsSpec keyboardOptionsSpec, ScrollConfig scrollConfig, ComposableLambda composableLambda, int i, int i2) {
        this.visibility = modifier;
        this.pagerState = galleryPagerState;
        this.animationSpec = animationSpec;
        this.orientation = orientation;
        this.overscrollEffect = overscrollEffect;
        this.reverseLayout = z;
        this.snapLayoutInfoProvider = paddingValues;
        this.waterfallLayout = f;
        this.scrollBehavior = scrollBehavior;
        this.scrollModifier = nestedScrollConnection;
        this.dragCallback = dragCallback;
        this.dragEnd = keyboardOptionsSpec;
        this.scrollConfig = scrollConfig;
        this.noOverscroll = composableLambda;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is set on changedFlags before it goes through h2_2.B; defaultFlags goes through
        // h2_2.B without that bit. The two results become the last two arguments of
        // LazyOrientedList.
        int iUpdateChangedFlags = h2_2.B(this.changedFlags | 1);
        int iUpdateChangedFlags2 = h2_2.B(this.defaultFlags);
        // The first argument must be a Composer or the cast throws ClassCastException; the second
        // argument is never read.
        Composer composer = (Composer) obj;
        Modifier modifier = this.visibility;
        GalleryPagerState galleryPagerState = this.pagerState;
        AnimationSpec animationSpec = this.animationSpec;
        Orientation orientation = this.orientation;
        OverscrollEffect overscrollEffect = this.overscrollEffect;
        boolean z = this.reverseLayout;
        r1_2 paddingValues = this.snapLayoutInfoProvider;
        float f = this.waterfallLayout;
        ScrollBehavior scrollBehavior = this.scrollBehavior;
        NestedScrollConnection nestedScrollConnection = this.scrollModifier;
        DragCallback dragCallback = this.dragCallback;
        KeyboardOptionsSpec keyboardOptionsSpec = this.dragEnd;
        ComposeComponents.LazyOrientedList(modifier, galleryPagerState, animationSpec, orientation, overscrollEffect, z, paddingValues, f, scrollBehavior, nestedScrollConnection, dragCallback, keyboardOptionsSpec, this.scrollConfig, this.noOverscroll, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return UnitMarker.INSTANCE;
    }
}
