/*
 * Event subscriber bound to one ContentCardsFragment. trigger casts the incoming event according
 * to kind and hands the fragment and the event to a static fragment method: kind 0 handles content
 * card updates, and any other kind handles data wipe events.
 */
package app.contentcards;

import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.events.SdkDataWipeEvent;
import com.braze.ui.contentcards.ContentCardsFragment;

public final class ContentCardsEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final ContentCardsFragment fragment;

    public ContentCardsEventSubscriber(ContentCardsFragment contentCardsFragment, int index) {
        this.kind = index;
        this.fragment = contentCardsFragment;
    }

    @Override
    public final void trigger(Object obj) {
        switch(this.kind) {
            // An event of the wrong type for the kind throws ClassCastException before the
            // fragment method runs.
            case 0 -> ContentCardsFragment.g(this.fragment, (ContentCardsUpdatedEvent) obj);
            default -> ContentCardsFragment.h(this.fragment, (SdkDataWipeEvent) obj);
        };
    }
}
