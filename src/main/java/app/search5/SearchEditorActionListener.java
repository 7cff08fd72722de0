/*
 * Sends every editor action from the text view to SearchInputView.a with its action id; the
 * boolean returned tells the platform whether the action was consumed.
 */
package app.search5;

import android.view.KeyEvent;
import android.widget.TextView;

import io.getstream.chat.android.ui.feature.search.SearchInputView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchInputView target;

    public SearchEditorActionListener(SearchInputView target) {
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        return SearchInputView.a(this.target, actionId);
    }
}
