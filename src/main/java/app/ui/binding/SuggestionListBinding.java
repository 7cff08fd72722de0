/*
 * Inflates the suggestion list layout into a FrameLayout and binds its title, card and
 * RecyclerView, with parent itself as the root. A missing child ends in a NullPointerException
 * naming its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralravan.consumer.R;
import com.google.android.material.card.MaterialCardView;

import ui.views.ViewBinding;
import ui.views.ViewFinder;

public final class SuggestionListBinding implements ViewBinding {

    public final FrameLayout root;

    public final TextView titleLabel;

    public final MaterialCardView suggestionsCard;

    public final RecyclerView suggestionsList;

    public SuggestionListBinding(FrameLayout root, TextView titleLabel, MaterialCardView suggestionsCard, RecyclerView suggestionsList) {
        this.root = root;
        this.titleLabel = titleLabel;
        this.suggestionsCard = suggestionsCard;
        this.suggestionsList = suggestionsList;
    }

    public static SuggestionListBinding inflate(LayoutInflater inflater, FrameLayout parent) {
        // This inflate overload attaches the content to parent, so the lookups search from parent,
        // and parent becomes the binding's root.
        inflater.inflate(R.layout.stream_ui_suggestion_list_view, parent);

        // target is set before each lookup, so the fall-through names the first missing ID: if the
        // card is absent, the message ends in the name of R.id.suggestionsCardView.
        int target = R.id.commandsTitleTextView;
        TextView titleLabel = (TextView) ViewFinder.findViewByIdRecursive(parent, target);

        if (titleLabel != null) {
            target = R.id.suggestionsCardView;
            MaterialCardView suggestionsCard = (MaterialCardView) ViewFinder.findViewByIdRecursive(parent, target);

            if (suggestionsCard != null) {
                target = R.id.suggestionsRecyclerView;
                RecyclerView suggestionsList = (RecyclerView) ViewFinder.findViewByIdRecursive(parent, target);

                if (suggestionsList != null) {
                    return new SuggestionListBinding(parent, titleLabel, suggestionsCard, suggestionsList);
                }
            }
        }

        // getResourceName gives the "package:type/entry" form of that ID.
        String resourceName = parent.getResources().getResourceName(target);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
