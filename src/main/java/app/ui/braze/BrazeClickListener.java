/*
 * Forwards a View click to a Braze handler chosen by kind. Kind 0 calls BaseContentCardView.g with
 * the card and UriAction, and any other kind calls DefaultInAppMessageViewWrapper.e with the
 * button and immersive message, each followed by the clicked view.
 */
package app.ui.braze;

import android.view.View;

import com.braze.models.IPutIntoJson;
import com.braze.models.cards.Card;
import com.braze.models.inappmessage.IInAppMessageImmersive;
import com.braze.models.inappmessage.MessageButton;
import com.braze.ui.actions.UriAction;
import com.braze.ui.contentcards.view.BaseContentCardView;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

public final class BrazeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final IPutIntoJson action;
    public final Object extra;

    public BrazeClickListener(Object target, IPutIntoJson action, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.action = action;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // The casts run at click time, so a mismatch between kind and the stored types only shows
        // up as a ClassCastException when the view is clicked.
        switch (kind) {
            case 0:
                BaseContentCardView.g((BaseContentCardView) target, (Card) action, (UriAction) extra, view);
                return;
            default:
                DefaultInAppMessageViewWrapper.e((DefaultInAppMessageViewWrapper) target, (MessageButton) action, (IInAppMessageImmersive) extra, view);
                return;
        }
    }
}
