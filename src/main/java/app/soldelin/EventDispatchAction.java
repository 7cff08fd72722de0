/*
 * Turns a zero-argument callback into one event delivery. The selector fixed at construction picks
 * an event object and passes it to onEvent. Most cases send a shared singleton and one case sends
 * a fresh SearchParams. One class serves many uses that differ only by selector, so a new event
 * needs a new case and a matching selector value.
 */
package app.soldelin;

import kotlin.Unit;
import search2.SearchParams;

import kotlin.jvm.functions.Function1;

/**
 * Maps a fixed selector to one event and hands it to onEvent. Every branch returns the same Unit
 * value.
 */
public final class EventDispatchAction implements kotlin.jvm.functions.Function0 {
    /**
     * Receives the chosen event on each invoke; its return value is ignored.
     */
    public final Function1 onEvent;
    /**
     * Never changes after construction; values 0 to 28 have explicit cases and any other value
     * goes to the default branch.
     */
    public final int selector;

    /**
     * Both values are stored without checks; a null onEvent fails only when invoke runs.
     */
    public EventDispatchAction(int selector, Function1 onEvent) {
        this.selector = selector;
        this.onEvent = onEvent;
    }

    /**
     * Each call sends the event again, so invoking twice delivers the same event twice.
     */
    @Override
    public Object invoke() {
        switch (this.selector) {
            case 0:
                this.onEvent.invoke(app.profile.event.SeeAllReviewsClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(app.profile.event.ReviewClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(events.ShowReviewsSelected.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Several cases send a RetrySelected, but each comes from a different package
                // (dispute, profile action, review action, retry2). These are distinct types, so
                // the selector has to match the type the receiver handles.
                this.onEvent.invoke(app.dispute.events.RetrySelected.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                // Selectors 4 and 5 send the same event, so they behave identically; the same
                // holds for 10 and 11, and for 23 and 24.
                this.onEvent.invoke(dispute.events.UpdatingErrorAcknowledged.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(dispute.events.UpdatingErrorAcknowledged.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(app.search4.event.ReloadSelected.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(app.profile3.events.ProfileSaveSelected.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(app.profile3.events.ProfileShareSelected.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(app.profile3.events.ProfileEditSelected.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(app.profile3.events.ProfileDeleteSelected.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(app.profile3.events.ProfileDeleteSelected.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(app.profile3.events.ProfileViewSelected.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(app.profile3.events.ProfileBackSelected.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                // Unlike the other cases, this builds a new SearchParams with null and false
                // arguments on every call, so onEvent gets a distinct object each time rather than
                // a shared instance.
                this.onEvent.invoke(new SearchParams(null, false, null, null, 15, null));
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(app.profile.action.RetrySelected.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(app.profile.action.LoginSelected.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(app.profile.action.AddJobSelected.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(dispute.events.DisputeReasonsLoadingErrorRetrySelected.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(dispute.events.AddSolmeRiaSelected.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(dispute.events.BookedJobSelected.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(dispute.events.CompleteJobSelected.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(dispute.events.CloseJobSelected.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(app.review.action.RetrySelected.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(app.review.action.RetrySelected.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(app.events3.NavigationConsumedInteraction.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(app.events3.ClearFiltersInteraction.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(app.events3.DismissInteraction.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(app.events3.SearchInteraction.INSTANCE);
                return Unit.INSTANCE;
            // Any selector outside 0 to 28, whether negative or larger, lands here and sends
            // app.retry2.RetrySelected.
            default:
                this.onEvent.invoke(app.retry2.RetrySelected.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
