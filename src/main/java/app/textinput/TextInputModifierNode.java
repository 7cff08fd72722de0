/*
 * Modifier node that pairs a TextInputController with text-field state and a selection registrar.
 * It registers itself as the controller's node while attached and records its latest layout
 * coordinates in observable state.
 */
package app.textinput;

import androidx.compose.foundation.text.selection.r1_2;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.l1_2;
import androidx.compose.ui.node.l_2;
import androidx.compose.ui.node.m_2;
import androidx.compose.ui.node.v_2;

import app.dispatch6.TextFieldState;
import app.ui.ModifierNode;
import app.util.Checks;

public final class TextInputModifierNode extends ModifierNode implements l_2, v_2, m_2 {
    public TextInputController controller;
    public final MutableState layoutCoordinatesState;
    public r1_2 selectionRegistrar;
    public TextFieldState textFieldState;

    public TextInputModifierNode(TextInputController textInputController, TextFieldState textFieldState, r1_2 selectionManager) {
        this.controller = textInputController;
        this.textFieldState = textFieldState;
        this.selectionRegistrar = selectionManager;
        this.layoutCoordinatesState = h2_2.r(null);
    }

    @Override
    public final void B0(l1_2 coordinates) {
        // Each new coordinates value replaces the previous one in the state created from null.
        this.layoutCoordinatesState.setValue(coordinates);
    }

    @Override
    public final void onAttach() {
        TextInputController textInputController = this.controller;
        // Attaching requires the controller to be free, so two nodes sharing one controller must
        // not be attached at the same time; a conflict is reported through Checks.fail.
        if (textInputController.node != null) {
            Checks.fail("Expected textInputModifierNode to be null");
        }
        textInputController.node = this;
    }

    @Override
    public final void onDetach() {
        this.controller.detachNode(this);
    }
}
