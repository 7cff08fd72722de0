/*
 * Two-argument composable lambda that re-renders one of five row or card composables with values
 * captured at construction, chosen by the stored type code. The second invocation argument is
 * unboxed but not forwarded; each branch instead passes updateChangedFlags of a captured int with
 * bit 0 set. The general fields $state and $action hold different kinds per type, so each branch
 * casts them to what its target expects. Three constructors fix types 1, 2 and 4, while the
 * six-argument one takes the type from its caller and only fits branches 0 and 3, whose casts
 * expect function values in $state.
 */
package com.ralravan.consumer.feature.searchhome.view.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import actionrows.ActionRows;
import app.compose.util.AddressFormatter;
import address.AddressRows;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import togglerows.ToggleRows;

public final class ComposableActionWrapper implements Function2 {
    // Selects which composable this shared lambda class renders.
    public final int $type;
    /**
     * Holds the content lambda for type 0, the Modifier for 1, the material3 state for 2, the
     * second action for 3 and the change callback for 4.
     */
    public final Object $state;
    /**
     * $major and $minor swap roles by type: in type 2, $minor feeds the flags and $major is a
     * plain argument of AddressLine; in every other type, $major feeds the flags and $minor is
     * passed last.
     */
    public final int $major;
    /**
     * Holds the click action in types 0 to 3 but the Modifier in type 4.
     */
    public final Object $action;
    public final boolean $needsConfirmation;
    public final int $minor;

    public ComposableActionWrapper(androidx.compose.material3.o0_2 state, int major, Function0 action, boolean needsConfirmation, int minor) {
        this.$type = 2;
        this.$state = state;
        this.$major = major;
        this.$action = action;
        this.$needsConfirmation = needsConfirmation;
        this.$minor = minor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any code other than 0 to 3 renders ToggleRow.
        switch (this.$type) {
            case 0: {
                Function0 action = (Function0) this.$action;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.$state;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // OR-ing 1 sets the lowest bit before updateChangedFlags; for example, $major 6
                // becomes 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$major | 1);
                SearchHomeComposables.SelectableCard(this.$needsConfirmation, action, content, composer, flags, this.$minor);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$state;
                Function0 action = (Function0) this.$action;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$major | 1);
                ActionRows.ActionRow(modifier, action, this.$needsConfirmation, composer, flags, this.$minor);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.material3.o0_2 state = (androidx.compose.material3.o0_2) this.$state;
                Function0 action = (Function0) this.$action;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Flags come from $minor here because the type 2 constructor stores its trailing
                // int there.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$minor | 1);
                AddressRows.AddressLine(state, this.$major, action, this.$needsConfirmation, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 action = (Function0) this.$action;
                Function0 secondAction = (Function0) this.$state;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$major | 1);
                AddressFormatter.AddressToggle(this.$needsConfirmation, action, secondAction, composer, flags, this.$minor);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$action;
                Function1 onChange = (Function1) this.$state;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$major | 1);
                ToggleRows.ToggleRow(modifier, this.$needsConfirmation, onChange, composer, flags, this.$minor);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes type 1, ActionRow, keeping the Modifier in $state.
     */
    public ComposableActionWrapper(androidx.compose.ui.Modifier modifier, Function0 action, boolean needsConfirmation, int major, int minor) {
        this.$type = 1;
        this.$state = modifier;
        this.$action = action;
        this.$needsConfirmation = needsConfirmation;
        this.$major = major;
        this.$minor = minor;
    }

    /**
     * Fixes type 4, ToggleRow, storing the Modifier in $action and the callback in $state, the
     * reverse of type 1.
     */
    public ComposableActionWrapper(androidx.compose.ui.Modifier modifier, boolean needsConfirmation, Function1 onChange, int major, int minor) {
        this.$type = 4;
        this.$action = modifier;
        this.$needsConfirmation = needsConfirmation;
        this.$state = onChange;
        this.$major = major;
        this.$minor = minor;
    }

    /**
     * The caller supplies the type; $state is typed as a kotlin Function to suit branch 0
     * (composable lambda) and branch 3 (Function0).
     */
    public ComposableActionWrapper(boolean needsConfirmation, Function0 action, Function state, int major, int minor, int type) {
        this.$type = type;
        this.$needsConfirmation = needsConfirmation;
        this.$action = action;
        this.$state = state;
        this.$major = major;
        this.$minor = minor;
    }
}
