/*
 * TextWatcher that copies the question field's full text into the dialog state's question holder
 * through n after every edit.
 */
package app.poll.dialog;

import android.text.Editable;
import android.text.TextWatcher;

public final class PollQuestionWatcher implements TextWatcher {
    public final PollSheetDialog dialog;

    public PollQuestionWatcher(PollSheetDialog pollSheetDialog) {
        this.dialog = pollSheetDialog;
    }

    public final void afterTextChanged(Editable editable) {
        PollDialogState state = this.dialog.getState();
        // A null Editable becomes the text "null" through String.valueOf.
        String valueOf = String.valueOf(editable);
        state.question.n(null, valueOf);
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
