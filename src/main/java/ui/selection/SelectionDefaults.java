/*
 * Singleton that holds one ComposableLambda, built with key 339513410, false and a v_2(3) body.
 */
package ui.selection;

import androidx.compose.foundation.text.selection.v_2;
import compose.ComposableLambda;

public final class SelectionDefaults {

    public static final SelectionDefaults INSTANCE = new SelectionDefaults();


    /**
     * Created once when the class loads and shared by every reference.
     */
    public static final ComposableLambda defaultOptions = new ComposableLambda(339513410, false, new v_2(3));

}
