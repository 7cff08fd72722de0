/*
 * Click listener whose action is chosen by kind. Kind 0 appends a blank answer to the dialog
 * state's answers map. Any other kind calls onDismiss on the dialog's eventBus, if one is set, and
 * then dismisses the dialog.
 */
package app.poll.dialog;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import up0.p2_2;

public final class PollOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final PollSheetDialog dialog;

    public final void onClick(View view) {
        int i = this.kind;
        PollSheetDialog dialog = this.dialog;
        switch (i) {
            case 0:
                // Appends an empty answer under the next free index.
                p2_2 answers = dialog.getState().answers;
                // The update goes into a copy, and the copy is written back through n, so the held
                // map object itself is never changed.
                Map linkedHashMap = new LinkedHashMap((Map) answers.getValue());
                // The new key is the current size. For example, three answers keyed 0, 1 and 2
                // give key 3 and PollAnswer(3, "", false).
                int size = ((LinkedHashMap) answers.getValue()).size();
                linkedHashMap.put(Integer.valueOf(size), new PollAnswer(size, "", false));
                answers.n(null, linkedHashMap);
                return;
            default:
                PollSheetListener pollSheetListener = dialog.eventBus;
                // The dialog is dismissed even when no eventBus is attached.
                if (pollSheetListener != null) {
                    pollSheetListener.onDismiss();
                }
                dialog.dismiss();
                return;
        }
    }

    /**
     * Pass 0 for the add-answer action and any other value for dismissal.
     */
    public PollOptionClickListener(PollSheetDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }
}
