package app.soldelin;

import search2.SearchParams;

import kotlin.jvm.functions.Function1;
import app.room.result.r0_2;

/**
 * Maps a fixed selector to one event and hands it to onEvent. Every branch returns the same r0_2.a
 * value.
 */
public final class EventDispatchAction implements kotlin.jvm.functions.Function0 {
    public final Function1 onEvent;
    public final int selector;

    public EventDispatchAction(int selector, Function1 onEvent) {
        this.selector = selector;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke() {
        // Any selector outside 0 to 28, negatives included, falls through to the default and sends
        // app.retry2.RetrySelected.
        switch (this.selector) {
            case 0:
                this.onEvent.invoke(app.profile.event.SeeAllReviewsClicked.INSTANCE);
                return r0_2.a;
            case 1:
                this.onEvent.invoke(app.profile.event.ReviewClicked.INSTANCE);
                return r0_2.a;
            case 2:
                // This event comes from a different package family than its neighbours, so the
                // handler must accept that type too.
                this.onEvent.invoke(events.ShowReviewsSelected.INSTANCE);
                return r0_2.a;
            case 3:
                // Four distinct RetrySelected classes are sent here: this one, and those in cases
                // 15, 23 and 24, and the default. Handlers tell them apart only by type.
                this.onEvent.invoke(app.dispute.events.RetrySelected.INSTANCE);
                return r0_2.a;
            case 4:
                this.onEvent.invoke(dispute.events.UpdatingErrorAcknowledged.INSTANCE);
                return r0_2.a;
            // Selectors 4 and 5 send the same event. So do 10 and 11, and 23 and 24.
            case 5:
                this.onEvent.invoke(dispute.events.UpdatingErrorAcknowledged.INSTANCE);
                return r0_2.a;
            case 6:
                this.onEvent.invoke(app.search4.event.ReloadSelected.INSTANCE);
                return r0_2.a;
            case 7:
                this.onEvent.invoke(app.profile3.events.ProfileSaveSelected.INSTANCE);
                return r0_2.a;
            case 8:
                this.onEvent.invoke(app.profile3.events.ProfileShareSelected.INSTANCE);
                return r0_2.a;
            case 9:
                this.onEvent.invoke(app.profile3.events.ProfileEditSelected.INSTANCE);
                return r0_2.a;
            case 10:
                this.onEvent.invoke(app.profile3.events.ProfileDeleteSelected.INSTANCE);
                return r0_2.a;
            case 11:
                this.onEvent.invoke(app.profile3.events.ProfileDeleteSelected.INSTANCE);
                return r0_2.a;
            case 12:
                this.onEvent.invoke(app.profile3.events.ProfileViewSelected.INSTANCE);
                return r0_2.a;
            case 13:
                this.onEvent.invoke(app.profile3.events.ProfileBackSelected.INSTANCE);
                return r0_2.a;
            case 14:
                // This is the only branch that builds a new object on each call; all others reuse
                // a shared INSTANCE.
                this.onEvent.invoke(new SearchParams(null, false, null, null, 15, null));
                return r0_2.a;
            case 15:
                this.onEvent.invoke(app.profile.action.RetrySelected.INSTANCE);
                return r0_2.a;
            case 16:
                this.onEvent.invoke(app.profile.action.LoginSelected.INSTANCE);
                return r0_2.a;
            case 17:
                this.onEvent.invoke(app.profile.action.AddJobSelected.INSTANCE);
                return r0_2.a;
            case 18:
                this.onEvent.invoke(dispute.events.DisputeReasonsLoadingErrorRetrySelected.INSTANCE);
                return r0_2.a;
            case 19:
                this.onEvent.invoke(dispute.events.AddSolmeRiaSelected.INSTANCE);
                return r0_2.a;
            case 20:
                this.onEvent.invoke(dispute.events.BookedJobSelected.INSTANCE);
                return r0_2.a;
            case 21:
                this.onEvent.invoke(dispute.events.CompleteJobSelected.INSTANCE);
                return r0_2.a;
            case 22:
                this.onEvent.invoke(dispute.events.CloseJobSelected.INSTANCE);
                return r0_2.a;
            case 23:
                this.onEvent.invoke(app.review.action.RetrySelected.INSTANCE);
                return r0_2.a;
            case 24:
                this.onEvent.invoke(app.review.action.RetrySelected.INSTANCE);
                return r0_2.a;
            case 25:
                this.onEvent.invoke(app.events3.NavigationConsumedInteraction.INSTANCE);
                return r0_2.a;
            case 26:
                this.onEvent.invoke(app.events3.ClearFiltersInteraction.INSTANCE);
                return r0_2.a;
            case 27:
                this.onEvent.invoke(app.events3.DismissInteraction.INSTANCE);
                return r0_2.a;
            case 28:
                this.onEvent.invoke(app.events3.SearchInteraction.INSTANCE);
                return r0_2.a;
            default:
                this.onEvent.invoke(app.retry2.RetrySelected.INSTANCE);
                return r0_2.a;
        }
    }
}
