/*
 * Adapts a feed fragment and its list view to an event callback: each trigger casts the incoming
 * event to FeedUpdatedEvent and passes it, with both stored references, to a static
 * BrazeFeedFragment method.
 */
package app.injection;

import android.widget.ListView;

import com.braze.events.FeedUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.ui.BrazeFeedFragment;

public final class FeedUpdateSubscriber implements IEventSubscriber {
   public final BrazeFeedFragment fragment;
   public final ListView listView;

   public FeedUpdateSubscriber(BrazeFeedFragment fragment, ListView listView) {
      this.fragment = fragment;
      this.listView = listView;
   }

   @Override
   public final void trigger(Object event) {
      BrazeFeedFragment.h(this.listView, (FeedUpdatedEvent) event, this.fragment);
   }
}
