/*
 * Stores every argument of one form field (input state, texts, flags, an item list with selected
 * and disabled sets, three size bounds, focus manager, text style, six lambdas and three packed
 * ints) and forwards them all to ChatComposablesKt.ChatMessageContent each time Compose invokes
 * it. There is no skip check here, so every invocation calls the composable. The change values it
 * passes do not come from the caller's state bits but from the stored ints, each run through
 * h2_2.B.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;
import androidx.compose.ui.focus.d_2;
import app.chat.compose3.ChatComposablesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.Set;
import s1.s_2;
import app.channel.StateHolder;
import kotlin.Unit;

public final class FormFieldContent implements Function2 {
    public final s_2 inputState;
    public final String label;
    public final String placeholder;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final boolean required;
    public final boolean isError;
    public final boolean visible;
    /**
     * The item list and the selected and disabled sets are passed on as given; this class does not
     * check that the sets hold members of the list.
     */
    public final List items;
    public final Set selected;
    public final Set disabled;
    public final float minWidth;
    public final float minHeight;
    public final float maxHeight;
    public final d_2 focusManager;
    public final StateHolder textStyle;
    /**
     * The six Function1 fields share one type, so only their position in the constructor and in
     * the forwarded call ties each one to its role; swapping two compiles without error.
     */
    public final Function1 leadingSlot;
    public final Function1 trailingSlot;
    public final Function1 supportingSlot;
    public final Function1 content;
    public final Function1 onAction;
    public final Function1 onChange;
    /**
     * These three ints are stored as given and only converted through h2_2.B inside invoke, once
     * per call.
     */
    public final int imeActionBits;
    public final int keyboardTypeBits;
    public final int capitalizationBits;

    public FormFieldContent(s_2 inputState, String label, String placeholder, boolean enabled,
            boolean readOnly, boolean singleLine, boolean required, boolean isError, boolean visible,
            List items, Set selected, Set disabled, float minWidth, float minHeight, float maxHeight,
            d_2 focusManager, StateHolder textStyle, Function1 leadingSlot, Function1 trailingSlot,
            Function1 supportingSlot, Function1 content, Function1 onAction, Function1 onChange,
            int imeActionBits, int keyboardTypeBits, int capitalizationBits) {
        this.inputState = inputState;
        this.label = label;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.required = required;
        this.isError = isError;
        this.visible = visible;
        this.items = items;
        this.selected = selected;
        this.disabled = disabled;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.focusManager = focusManager;
        this.textStyle = textStyle;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.supportingSlot = supportingSlot;
        this.content = content;
        this.onAction = onAction;
        this.onChange = onChange;
        this.imeActionBits = imeActionBits;
        this.keyboardTypeBits = keyboardTypeBits;
        this.capitalizationBits = capitalizationBits;
    }

    @Override
    public Object invoke(Object composer, Object stateBits) {
        Composer composerKt = (Composer) composer;
        ((Integer) stateBits).intValue();
        // Bit 0 is forced on before conversion, so it is set even when imeActionBits is 0; for
        // example 0 becomes 1 and 4 becomes 5 before h2_2.B sees it.
        int updatedState = h2_2.B(this.imeActionBits | 1);
        int updatedKeyboard = h2_2.B(this.keyboardTypeBits);
        int updatedCapitalization = h2_2.B(this.capitalizationBits);
        // The composer goes after the callbacks and is followed by the three converted values,
        // matching ChatMessageContent's positional parameter order.
        ChatComposablesKt.ChatMessageContent(
                this.inputState,
                this.label,
                this.placeholder,
                this.enabled,
                this.readOnly,
                this.singleLine,
                this.required,
                this.isError,
                this.visible,
                this.items,
                this.selected,
                this.disabled,
                this.minWidth,
                this.minHeight,
                this.maxHeight,
                this.focusManager,
                this.textStyle,
                this.leadingSlot,
                this.trailingSlot,
                this.supportingSlot,
                this.content,
                this.onAction,
                this.onChange,
                composerKt,
                updatedState,
                updatedKeyboard,
                updatedCapitalization
        );
        return Unit.INSTANCE;
    }
}
