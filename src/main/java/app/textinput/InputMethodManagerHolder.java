/*
 * Gives lazy access to the InputMethodManager for a view. The factory runs on the first
 * getInputMethodManager call, and its value is reused after that.
 */
package app.textinput;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.LazyThreadSafetyMode;

import app.coroutines4.SwitchLambda;
import app.keyboard.SoftKeyboardCompat;
import app.room.result.Lazy2;
import app.room.result.LazyFactory;

public final class InputMethodManagerHolder implements InputMethodManagerProvider {
    public final Object inputMethodManagerLazy;
    public final View view;

    public InputMethodManagerHolder(View view) {
        this.view = view;
        // LazyThreadSafetyMode.NONE adds no locking, so first access must not race across threads.
        this.inputMethodManagerLazy = LazyFactory.create(LazyThreadSafetyMode.NONE, new SwitchLambda(this, 28));
        new SoftKeyboardCompat(view);
    }

    public final InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((Lazy2) this.inputMethodManagerLazy).getValue();
    }
}
