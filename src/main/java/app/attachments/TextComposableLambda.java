/*
 * Wraps a string as a Compose content lambda: invoke receives the Composer and changed bits,
 * decides whether to skip, and otherwise passes the text with fixed arguments to xe_2.b for kinds
 * 0, 4 and the default or to xe_2.d for kinds 1 to 3. The two groups decide skipping differently,
 * the first from getSkipping and the second through Composer.T. Every branch returns
 * UnitMarker.INSTANCE.
 */
package app.attachments;

import androidx.compose.foundation.layout.o_2;
import androidx.compose.material3.xe_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.e1_2;

import app.chat.LambdaDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;
import app.ui.graphics.ColorDefaults;
import app.ui.layout.ModifierHelpers;
import app.ui.modifier.Modifier;
import app.ui.text.TextAlignment;
import app.ui.theme.ChatTheme;

/**
 * One Function2 that draws a single text string in one of six ways, chosen by kind. Any kind
 * outside 0–4 takes the default branch, which uses the secondary style. The first argument is cast
 * to both Composer and Composer, and the second must be a Number.
 */
public final class TextComposableLambda implements Function2 {
    /**
     * Kinds 2 and 3 run identical code.
     */
    public final int kind;
    /**
     * The only content passed to the text calls; it never changes after construction.
     */
    public final String text;

    public TextComposableLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Holds true when the low two changed bits are not 2; it becomes the second argument to
        // Composer.T in kinds 1 to 3.
        boolean skipping;
        switch (this.kind) {
            case 0:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) obj).getSkipping()) {
                    ((Composer) obj).skipToGroupEnd();
                } else {
                    // The only branch that sets a colour and alignment: it passes
                    // ColorDefaults.contentColor, centred alignment and the primary style, with a
                    // modifier from o_2.e at 1.0f.
                    Modifier modifier = o_2.e(Modifier.Companion, 1.0f);
                    e1_2 primaryStyle = ChatTheme.getTypography((Composer) obj).primaryStyle;
                    xe_2.b(this.text, modifier, ColorDefaults.contentColor, 0L, null, 0L, new TextAlignment(TextAlignment.CENTER), 0L, 0, false, 1, 0, primaryStyle, (Composer) obj, 432, 3072, 56824);
                }
                return UnitMarker.INSTANCE;
            case 1:
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2) {
                    skipping = true;
                } else {
                    skipping = false;
                }
                // The body runs only when T returns true; for example changed 2 gives T(0, false)
                // and changed 3 gives T(1, true).
                if (((Composer) obj).T(intValue & 1, skipping)) {
                    Composer composerImpl = (Composer) obj;
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The size-change callback is created only when O() returns the Composer.Empty marker.
                    // It is then stored with n0, so later runs reuse the same instance.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        // No changed check guards this value, since it depends on nothing but the
                        // constant 24.
                        rememberedValue = new LambdaDispatcher(24);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The remembered callback is attached through ModifierHelpers.onSizeChanged,
                    // so the same Function1 instance is reused on every run after the first.
                    xe_2.d(this.text, ModifierHelpers.onSizeChanged(Modifier.Companion, (Function1) rememberedValue), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262140);
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            case 2:
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2) {
                    skipping = true;
                } else {
                    skipping = false;
                }
                if (((Composer) obj).T(intValue2 & 1, skipping)) {
                    // Only the text and the Composer are passed; every other argument is left at
                    // zero, false or null.
                    xe_2.d(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj, 0, 0, 262142);
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            case 3:
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2) {
                    skipping = true;
                } else {
                    skipping = false;
                }
                if (((Composer) obj).T(intValue3 & 1, skipping)) {
                    xe_2.d(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj, 0, 0, 262142);
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            case 4:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) obj).getSkipping()) {
                    ((Composer) obj).skipToGroupEnd();
                } else {
                    Composer composer = (Composer) obj;
                    // Kind 4 and the default differ only in the typography style read from
                    // ChatTheme: primaryStyle here, secondaryStyle below.
                    xe_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ChatTheme.getTypography(composer).primaryStyle, composer, 0, 0, 65534);
                }
                return UnitMarker.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) obj).getSkipping()) {
                    ((Composer) obj).skipToGroupEnd();
                } else {
                    Composer composer2 = (Composer) obj;
                    xe_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ChatTheme.getTypography(composer2).secondaryStyle, composer2, 0, 0, 65534);
                }
                return UnitMarker.INSTANCE;
        }
    }
}
