package searchhome;

import androidx.compose.foundation.r0_2;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.navigation7.NavActionLambda;
import app.navigation7.NavControllerFunctionRef;
import app.function.l_2;
import app.function.p_2;
import app.function.r;
import lazy.list.ItemAdapter;
import profile.RejectReasonState;

/**
 * Renders SearchHomeContent with null as its first argument. Every other value is one captured at
 * construction, passed in the same order as the fields.
 */
public final class ComposableDestination implements r {
    public final boolean enabled;
    public final bn0.a_2 onBack;
    public final RejectReasonState state;
    public final NavControllerFunctionRef callbacks;
    public final l_2 onNavigate;
    public final r0_2 modifier;
    public final l_2 onSelect;
    public final l_2 onDismiss;
    public final p_2 onItemClick;
    public final l_2 onRetry;
    public final NavActionLambda actions;

    public ComposableDestination(boolean enabled, bn0.a_2 onBack, RejectReasonState state, NavControllerFunctionRef callbacks, l_2 onNavigate, r0_2 modifier, l_2 onSelect, l_2 onDismiss, p_2 onItemClick, l_2 onRetry, NavActionLambda actions) {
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
        q_2 composer = (q_2) composerObject;
        z1_2 runtimeMarker = v_2.a;
        s_2 composerImpl = (s_2) composer;
        // ItemAdapter wraps the two-argument onItemClick into the l_2 that SearchHomeContent takes
        // as its tenth argument. The previous wrapper is kept while f reports no change, so its
        // identity stays stable across invocations.
        boolean itemClickChanged = composerImpl.f(onItemClick);
        Object remembered = composerImpl.O();
        q_2.a.getClass();
        // Re-create the item click wrapper only when the handler changed or nothing is remembered yet
        if (itemClickChanged || remembered == androidx.compose.runtime.p_2.b) {
            remembered = new ItemAdapter(1, onItemClick);
            composerImpl.n0(remembered);
        }
        // The changed mask is always 0 here.
        SearchHomeScreen.SearchHomeContent(null, enabled, onBack, state, callbacks, onNavigate, modifier, onSelect, onDismiss, (l_2) remembered, onRetry, actions, composerImpl, 0);
        return mm0.r0_2.a;
    }
}
