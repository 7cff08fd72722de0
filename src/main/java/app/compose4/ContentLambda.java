/*
 * Stores all fourteen arguments of SearchHomeKt.SearchHomeContent plus an int of flags, so the
 * call can be made later. When invoke runs, it takes a Composer and a boxed int and forwards every
 * stored value, in constructor order, together with that Composer.
 */
package app.compose4;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.navigation7.NavActionLambda;
import app.navigation7.NavControllerFunctionRef;
import app.nav.events.SearchHomeState;
import app.room.result.UnitMarker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import profile.RejectReasonState;

public final class ContentLambda implements Function2 {

    public ContentLambda(SearchHomeState state, boolean enabled, Function0 colors, RejectReasonState typography, Function1 modifier, Function2 content, NavControllerFunctionRef shape, Function1 onClick, Function1 onLongClick, Function1 onFocus, Function1 onHover, NavActionLambda border, Function1 leadingIcon, Function1 trailingIcon, int flags) {

        this.state = state;
        this.enabled = enabled;
        this.colors = colors;
        this.typography = typography;
        this.modifier = modifier;
        this.content = content;
        this.shape = shape;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onFocus = onFocus;
        this.onHover = onHover;
        this.border = border;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.flags = flags;
    }

    public final SearchHomeState state;
    public final boolean enabled;
    public final Function0 colors;
    public final RejectReasonState typography;
    public final Function1 modifier;
    public final Function2 content;
    public final NavControllerFunctionRef shape;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function1 onFocus;
    public final Function1 onHover;
    public final NavActionLambda border;
    public final Function1 leadingIcon;
    public final Function1 trailingIcon;
    /**
     * This is the flag value captured at construction; invoke uses it and not the int it receives.
     */
    public final int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // If the first argument is not a Composer, the cast throws ClassCastException.
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming int is unboxed and dropped. The stored flags, with bit 0 forced on, go
        // through h2_2.B and become the last argument, so a stored 4 becomes 5 first.
        int flags = h2_2.B(this.flags | 1);
        SearchHomeKt.SearchHomeContent(this.state, this.enabled, this.colors, this.typography, this.modifier, this.content, this.shape, this.onClick, this.onLongClick, this.onFocus, this.onHover, this.border, this.leadingIcon, this.trailingIcon, $composer, flags);
        // SearchHomeContent's result is not used; the call always answers with the UnitMarker
        // singleton.
        return UnitMarker.INSTANCE;
    }
}
