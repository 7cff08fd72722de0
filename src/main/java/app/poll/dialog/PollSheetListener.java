/*
 * Dismissal callbacks for the poll sheet, one carrying a PollConfig and one without.
 */
package app.poll.dialog;

import io.getstream.chat.android.models.PollConfig;

public interface PollSheetListener {
    void onDismiss(PollConfig pollConfig);

    void onDismiss();
}
