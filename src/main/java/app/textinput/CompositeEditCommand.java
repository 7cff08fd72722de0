/*
 * Bundles several j_2 commands into one. a() passes the same buffer to each command in array
 * order, so each runs after the ones before it.
 */
package app.textinput;

import androidx.compose.ui.text.input.j_2;
import androidx.compose.ui.text.input.l_2;

public final class CompositeEditCommand implements j_2 {

    public final j_2[] commands;

    public CompositeEditCommand(j_2[] commands) {
        this.commands = commands;
    }

    @Override
    public final void a(l_2 buffer) {
        for (j_2 command : this.commands) {
            command.a(buffer);
        }
    }
}
