/*
 * Links a controller to at most one attached TextInputModifierNode and shows or hides the keyboard
 * through it. b() shows and g() hides the keyboard controller found from the node's composition
 * local, and subclasses supply onSessionChange.
 */
package app.textinput;

import androidx.compose.ui.text.input.j0_2;

import app.attachments3.ComposeScreens;
import app.compat3.CompositionLocals;
import app.compat3.DefaultKeyboardController;
import app.compat3.KeyboardController;
import app.util.Checks;

public abstract class TextInputController implements j0_2 {
    public TextInputModifierNode node;

    @Override
    public final void b() {
        // Both keyboard calls do nothing while no node is attached or the local supplies no
        // controller.
        TextInputModifierNode textInputModifierNode = this.node;
        if (textInputModifierNode != null) {
            KeyboardController keyboardController = (KeyboardController) ComposeScreens.async(textInputModifierNode, CompositionLocals.localKeyboardController);
            if (keyboardController != null) {
                ((DefaultKeyboardController) keyboardController).show();
            }
        }
    }

    @Override
    public final void g() {
        TextInputModifierNode textInputModifierNode = this.node;
        if (textInputModifierNode != null) {
            KeyboardController keyboardController = (KeyboardController) ComposeScreens.async(textInputModifierNode, CompositionLocals.localKeyboardController);
            if (keyboardController != null) {
                ((DefaultKeyboardController) keyboardController).hide();
            }
        }
    }

    /**
     * Called from the node's onDetach. A node other than the attached one is reported through
     * Checks.fail before the link is set to null.
     */
    public final void detachNode(TextInputModifierNode textInputModifierNode) {
        if (this.node != textInputModifierNode) {
            Checks.fail("Expected textInputModifierNode to be " + textInputModifierNode + " but was " + this.node);
        }
        this.node = null;
    }

    public abstract void onSessionChange();
}
