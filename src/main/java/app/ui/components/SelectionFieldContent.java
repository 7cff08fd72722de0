/*
 * Stores a selection field's input state, texts, slots, focus manager, option list with selected
 * and disabled sets, a selection callback and four flags, then forwards them all to
 * ChatComposablesKt.ChatInputBar whenever Compose invokes it, with no skip check. The field order
 * differs from the other field wrappers: slots and focus manager come before the option data, and
 * the boolean flags come near the end.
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
import kotlin.Unit;

public final class SelectionFieldContent implements Function2 {
    public final s_2 inputState;
    public final String label;
    public final String placeholder;
    public final Function1 leadingSlot;
    public final Function1 trailingSlot;
    public final d_2 focusManager;
    public final Function1 content;
    /**
     * Options and the selected and disabled sets are passed to ChatInputBar as given; this class
     * does not check that the sets hold members of the list.
     */
    public final List options;
    public final Set selected;
    public final Set disabled;
    public final Function1 onSelect;
    public final boolean expanded;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean visible;
    public final Function1 supportingSlot;

    /**
     * The trailing stateBits argument is accepted but not stored.
     */
    public SelectionFieldContent(s_2 inputState, String label, String placeholder,
            Function1 leadingSlot, Function1 trailingSlot, d_2 focusManager,
            Function1 content, List options, Set selected, Set disabled,
            Function1 onSelect, boolean expanded, boolean enabled, boolean readOnly,
            boolean visible, Function1 supportingSlot, int stateBits) {
        this.inputState = inputState;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.focusManager = focusManager;
        this.content = content;
        this.options = options;
        this.selected = selected;
        this.disabled = disabled;
        this.onSelect = onSelect;
        this.expanded = expanded;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.visible = visible;
        this.supportingSlot = supportingSlot;
    }

    @Override
    public Object invoke(Object composer, Object stateBits) {
        Composer composerKt = (Composer) composer;
        ((Integer) stateBits).intValue();
        // A fixed constant is converted on every call, so the change value ChatInputBar receives
        // never depends on the caller's state bits.
        int updatedState = h2_2.B(196609);
        ChatComposablesKt.ChatInputBar(
                this.inputState,
                this.label,
                this.placeholder,
                this.leadingSlot,
                this.trailingSlot,
                this.focusManager,
                this.content,
                this.options,
                this.selected,
                this.disabled,
                this.onSelect,
                this.expanded,
                this.enabled,
                this.readOnly,
                this.visible,
                this.supportingSlot,
                composerKt,
                updatedState
        );
        return Unit.INSTANCE;
    }
}
