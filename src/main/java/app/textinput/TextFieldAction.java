/*
 * One Function0 class covers several text-field semantics actions, chosen by a caseIndex fixed at
 * construction and applied to the target node. Cases 0 and 4 invalidate the node and return Unit.
 * Cases 1, 2, 3 and 5 call selection-manager methods, and case 6 reports the IME action. Any other
 * index, negative ones included, falls to the focus-or-keyboard branch; every case except 0 and 4
 * returns true.
 */
package app.textinput;

import androidx.compose.ui.focus.d_2;
import androidx.compose.ui.text.input.p_2;

import app.compat3.DefaultKeyboardController;
import app.compat3.KeyboardController;
import app.dispatch6.TextFieldState;
import kotlin.jvm.functions.Function0;
import app.navigation7.ComposeHelpers;
import app.room.result.UnitMarker;

public final class TextFieldAction implements Function0 {

    public final int caseIndex;
    public final TextFieldSemanticsNode target;

    public TextFieldAction(TextFieldSemanticsNode node, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = node;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                ComposeHelpers.invalidateNode(target);
                return UnitMarker.INSTANCE;
            case 1:
                target.selectionManager.n(true);
                return Boolean.TRUE;
            case 2:
                target.selectionManager.j(true);
                return Boolean.TRUE;
            case 3:
                target.selectionManager.l();
                return Boolean.TRUE;
            case 4:
                ComposeHelpers.invalidateNode(target);
                return UnitMarker.INSTANCE;
            case 5:
                target.selectionManager.v();
                return Boolean.TRUE;
            case 6:
                // The IME action passed on is built from the node's imeOptions, not from a caller
                // argument.
                target.state.onImeAction.invoke(new p_2(target.imeOptions.e));
                return Boolean.TRUE;
            default:
                TextFieldSemanticsNode node = target;
                TextFieldState textFilename = node.state;
                d_2 focusRequester = node.focusRequester;
                boolean readOnly = node.readOnly;
                // Without focus, request it; with focus, show the keyboard unless the field is read-only.
                if (!textFilename.hasFocus()) {
                    d_2.b(focusRequester);
                } else if (!readOnly) {
                    // Showing is skipped when the state has no keyboard controller, and true is
                    // still returned.
                    KeyboardController keyboardController = textFilename.keyboardController;
                    if (keyboardController != null) {
                        ((DefaultKeyboardController) keyboardController).show();
                    }
                }
                return Boolean.TRUE;
        }
    }
}
