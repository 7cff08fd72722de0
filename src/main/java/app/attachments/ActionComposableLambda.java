/*
 * Turns a stored action callback into one of several Compose calls, chosen by kind each time
 * Compose invokes it with a Composer and its changed bits. Kinds 0, 4 and the default wrap action
 * in a SwitchingThunk kept in the composition's remembered slot, rebuilt when action changes, so
 * the component keeps receiving the same callback object; kinds 1 to 3 pass action itself. Kinds
 * 1, 2, 4 and the default all call PrimaryActionButton with colours from the theme's primary
 * colour and differ in their content lambda.
 */
package app.attachments;

import androidx.compose.material3.c0_2;
import androidx.compose.material3.d0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.LayoutDirection;

import app.attachments3.ComposeScreens;
import app.chat.compose.SwitchingThunk;
import app.compat3.CompositionLocals;
import app.compose.ui2.DirectionalModifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;
import app.ui.handlers.ClickHandlers;
import app.ui.icons.IconSet;
import app.ui.items.ItemList;
import app.ui.modifier.Modifier;
import app.ui.press.PressHandlers;
import app.ui.shared.ComposeComponents;
import app.ui.theme.ChatTheme;

public final class ActionComposableLambda implements Function2 {
    /**
     * 0 to 4 have their own cases; any other value, negative ones included, takes the default
     * branch.
     */
    public final int kind;
    /**
     * Never called here; it is only passed on or wrapped.
     */
    public final Function0 action;

    public ActionComposableLambda(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a Number, or the casts throw ClassCastException.
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Skips only when the low two changed bits equal 2 and the Composer reports
                // skipping: changed 2 with skipping true jumps to the group end, while changed 3
                // or 0 runs the body.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The layout direction is read from LocalLayoutDirection at composition time,
                    // so the modifier follows the nearest provider of that local.
                    Modifier modifier = DirectionalModifiers.applyDirection(Modifier.Companion, (LayoutDirection) composer.consume(CompositionLocals.LocalLayoutDirection));
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(-641134917);
                    // True when action differs from the value this slot recorded on the previous
                    // run.
                    boolean changed2 = composerImpl.changed(this.action);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The SwitchingThunk is rebuilt when f reports that action changed, or when
                    // nothing is stored yet (Composer.Empty). Otherwise the stored wrapper is reused, so
                    // the button gets the same callback object across runs.
                    if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SwitchingThunk(1, this.action);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    composerImpl.r(false);
                    // The remembered wrapper, not action itself, reaches ActionButton.
                    ComposeComponents.ActionButton((Function0) rememberedValue, modifier, false, null, ComponentHelpers.content, composerImpl, 196608, 28);
                }
                return UnitMarker.INSTANCE;
            case 1:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Colours are recomputed from the theme on every run that is not skipped.
                    c0_2 buttonColors = d0_2.e(ChatTheme.getColors(composer).primaryColor, 0L, composer, 13);
                    ComposeScreens.PrimaryActionButton(this.action, null, false, null, buttonColors, null, IconSet.content, composer, 805306368, 494);
                }
                return UnitMarker.INSTANCE;
            case 2:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    c0_2 buttonColors2 = d0_2.e(ChatTheme.getColors(composer).primaryColor, 0L, composer, 13);
                    // Identical to kind 1 except for IconSet.altContent.
                    ComposeScreens.PrimaryActionButton(this.action, null, false, null, buttonColors2, null, IconSet.altContent, composer, 805306368, 494);
                }
                return UnitMarker.INSTANCE;
            case 3:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only action and the Composer are forwarded; no colours or remembered state
                    // are built here.
                    ItemList.show(this.action, composer, 0);
                }
                return UnitMarker.INSTANCE;
            case 4:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    c0_2 buttonColors3 = d0_2.e(ChatTheme.getColors(composer).primaryColor, 0L, composer, 13);
                    Composer composerImpl2 = composer;
                    composerImpl2.startReplaceGroup(-1269281217);
                    boolean changed3 = composerImpl2.changed(this.action);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    // Same remember rule as kind 0, under its own group key and with 21 as the
                    // wrapper's first argument.
                    if (changed3 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new SwitchingThunk(21, this.action);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    composerImpl2.r(false);
                    ComposeScreens.PrimaryActionButton((Function0) rememberedValue2, null, false, null, buttonColors3, null, ClickHandlers.content, composerImpl2, 805306368, 494);
                }
                return UnitMarker.INSTANCE;
            default:
                // Also covers kind 5 and any unmatched value.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    c0_2 buttonColors4 = d0_2.e(ChatTheme.getColors(composer).primaryColor, 0L, composer, 13);
                    Composer composerImpl3 = composer;
                    composerImpl3.startReplaceGroup(912658556);
                    boolean changed4 = composerImpl3.changed(this.action);
                    Object rememberedValue3 = composerImpl3.rememberedValue();
                    if (changed4 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // Built like the kind 0 and 4 wrappers but with 27 as its first argument.
                        rememberedValue3 = new SwitchingThunk(27, this.action);
                        composerImpl3.updateRememberedValue(rememberedValue3);
                    }
                    composerImpl3.r(false);
                    ComposeScreens.PrimaryActionButton((Function0) rememberedValue3, null, false, null, buttonColors4, null, PressHandlers.content, composerImpl3, 805306368, 494);
                }
                return UnitMarker.INSTANCE;
        }
    }
}
