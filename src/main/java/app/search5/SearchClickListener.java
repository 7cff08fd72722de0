/*
 * Click handler for a SearchInputView: which 0 focuses the view's text input, and any other value
 * passes the view to the static SearchInputView.b.
 */
package app.search5;

import android.view.View;
import android.widget.EditText;

import app.compat3.ViewRunnable;
import app.compose.util.WindowFocusListener;

import io.getstream.chat.android.ui.feature.search.SearchInputView;

public final class SearchClickListener implements View.OnClickListener {
    public final int which;
    public final SearchInputView target;

    public SearchClickListener(SearchInputView target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                {
                    EditText input = (EditText) this.target.a.d;
                    // Focus is requested before window focus is checked, so the request is already
                    // made on both branches below.
                    input.requestFocus();
                    // Without window focus yet, wait for it before acting on the input.
                    if (input.hasWindowFocus()) {
                        // If the focus request did not take, nothing is posted and the click ends
                        // here.
                        if (input.isFocused()) {
                            // Posting defers the ViewRunnable to the input's message queue, so it
                            // runs after the current click handling finishes.
                            input.post(new ViewRunnable(input, 6));
                        }
                    } else {
                        input.getViewTreeObserver().addOnWindowFocusChangeListener(new WindowFocusListener(input));
                    }
                    return;
                }
            default:
                SearchInputView.b(this.target);
                return;
        }
    }
}
