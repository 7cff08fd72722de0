/*
 * Reacts only after each edit: it hands the text to the search view and, unless the view's g flag
 * is set, reports the query at once to listener c and launches a coroutine that runs SearchActions
 * case 0 for the same query. A newer edit cancels the job still pending from the previous one, so
 * only the latest query's job remains.
 */
package app.search5;

import android.text.Editable;
import android.text.TextWatcher;

import app.chat4.ChannelSearchQueryHandler;
import app.coroutines4.SuspendTask;
import app.image4.SessionHolder;
import app.review.ui2.JobHandle;

import io.getstream.chat.android.ui.feature.search.SearchInputView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchInputView target;

    public SearchTextWatcher(SearchInputView target) {
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Reading the static field makes sure SearchInputView is initialized; the value itself is
        // discarded.
        int ignored = SearchInputView.h;
        SearchInputView view = this.target;
        // e runs before the g check, so it sees every edit even when reporting is skipped.
        view.e(editable);
        if (!view.g) {
            // The query comes from c(view) rather than from editable directly.
            String query = SearchInputView.c(view);
            SearchQueryListener listener = view.c;
            if (listener != null) {
                ((ChannelSearchQueryHandler) listener).onSearchQueryChanged(query);
            }
            SessionHolder debouncer = view.e;
            SearchActions action = new SearchActions(0, view, query);
            // getClass only dereferences the holder, so a null holder throws here before any job
            // is cancelled.
            debouncer.getClass();
            // Cancel the pending search before scheduling a new one.
            JobHandle previous = debouncer.job;
            if (previous != null) {
                previous.cancel(null);
            }
            // The job runs in the holder's scope, so it ends when that scope is cancelled; storing
            // it lets the next edit cancel it.
            debouncer.job = BuildersKt.launch(debouncer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(debouncer, action, null, 21));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
