/*
 * TextWatcher that, after each edit, converts the field text with x_2.i and passes the resulting
 * Integer to the dialog state's maxVotes holder.
 */
package app.poll.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import app.regex.x_2;

public final class PollMaxVotesWatcher implements TextWatcher {
    public final PollSheetDialog dialog;

    public PollMaxVotesWatcher(PollSheetDialog pollSheetDialog) {
        this.dialog = pollSheetDialog;
    }

    public final void afterTextChanged(Editable editable) {
        PollDialogState state = this.dialog.getState();
        // String.valueOf turns a null Editable into the text "null" rather than throwing.
        Integer value = x_2.i(String.valueOf(editable));
        state.maxVotes.m(value);
    }

    /**
     * Only the final text matters, so the before and during hooks do nothing.
     */
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
