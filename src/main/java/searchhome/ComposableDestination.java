/*
 * Renders the search home content through a four-argument Compose function that expects a Composer
 * as its third argument. The constructor only stores its eleven arguments. invoke passes them to
 * SearchHomeScreen.SearchHomeContent in the same order, with two changes: the first argument is
 * always null, and onItemClick is swapped for a remembered one-argument wrapper.
 */
package searchhome;

import androidx.compose.foundation.r0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.navigation7.NavActionLambda;
import app.navigation7.NavControllerFunctionRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import lazy.list.ItemAdapter;
import profile.RejectReasonState;

public final class ComposableDestination implements Function4 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onBack;
    public final RejectReasonState state;
    public final NavControllerFunctionRef callbacks;
    public final Function1 onNavigate;
    public final r0_2 modifier;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function2 onItemClick;
    public final Function1 onRetry;
    public final NavActionLambda actions;

    public ComposableDestination(boolean enabled, kotlin.jvm.functions.Function0 onBack, RejectReasonState state, NavControllerFunctionRef callbacks, Function1 onNavigate, r0_2 modifier, Function1 onSelect, Function1 onDismiss, Function2 onItemClick, Function1 onRetry, NavActionLambda actions) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.state = state;
        this.callbacks = callbacks;
        this.onNavigate = onNavigate;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composerObject, Object changed) {
        // The cast throws ClassCastException if the third argument is not a Composer, so callers
        // must keep the Composer in that position.
        Composer composer = (Composer) composerObject;
        z1_2 runtimeMarker = v_2.a;
        Composer composerImpl = composer;
        // ItemAdapter wraps the two-argument onItemClick into the Function1 that SearchHomeContent takes
        // as its tenth argument. The previous wrapper is kept while f reports no change, so its
        // identity stays stable across invocations.
        boolean itemClickChanged = composerImpl.changed(onItemClick);
        Object remembered = composerImpl.rememberedValue();
        Composer.a.getClass();
        // Re-create the item click wrapper only when the handler changed or nothing is remembered yet
        if (itemClickChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // The leading 1 is passed to ItemAdapter unchanged. Only the two-argument onItemClick
            // is captured, so a new wrapper is built exactly when that handler instance changes.
            remembered = new ItemAdapter(1, onItemClick);
            composerImpl.updateRememberedValue(remembered);
        }
        // The first argument is null here, while NavigationRouter kind 0 passes a
        // TradeDetailsViewModel in the same position. The tenth position gets the remembered
        // wrapper instead of the raw onItemClick.
        SearchHomeScreen.SearchHomeContent(null, enabled, onBack, state, callbacks, onNavigate, modifier, onSelect, onDismiss, (Function1) remembered, onRetry, actions, composerImpl, 0);
        return Unit.INSTANCE;
    }
}
