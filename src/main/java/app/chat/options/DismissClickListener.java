/*
 * Click listener that closes the message options dialog it was given at construction.
 */
package app.chat.options;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import io.getstream.chat.android.ui.feature.messages.list.options.message.MessageOptionsDialogFragment;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * Only selects a switch branch in onClick, and every branch does the same thing, so any
     * integer gives the same behaviour.
     */
    public final /* synthetic */ int variant;
    public final /* synthetic */ MessageOptionsDialogFragment dialogFragment;

    public /* synthetic */ DismissClickListener(MessageOptionsDialogFragment messageOptionsDialogFragment, int i) {
        this.variant = i;
        this.dialogFragment = messageOptionsDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialogFragment;
        switch (this.variant) {
            case 0:
                MessageOptionsDialogFragment.Companion companion = MessageOptionsDialogFragment.Companion;
                // The dialog is taken from the stored field, so the clicked view argument is
                // ignored. A null dialog reference makes this call throw.
                dialogFragment.dismiss();
                return;
            case 1:
                MessageOptionsDialogFragment.Companion companion2 = MessageOptionsDialogFragment.Companion;
                dialogFragment.dismiss();
                return;
            default:
                MessageOptionsDialogFragment.Companion companion3 = MessageOptionsDialogFragment.Companion;
                dialogFragment.dismiss();
                return;
        }
    }
}
