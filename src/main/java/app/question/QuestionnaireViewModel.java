/*
 * Wraps an event handler as a no-argument callback. invoke sends one fixed event, chosen by
 * classId, to callback and returns UnitMarker.INSTANCE. ContentStateLambda builds case 0 as the
 * back action of its header card. Most events are shared singletons, while cases 12, 13 and 23
 * build a new event object on each call. The handler runs synchronously within invoke, and its
 * return value is dropped.
 */
package app.question;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.room.result.UnitMarker;

import app.profile.event.RequestQuoteClicked;
import app.profile.event.RetrySelected;
import app.profile.event.ReviewClicked;
import app.profile.event.SearchClicked;
import app.profile.event.SearchTextChanged;
import app.profile.event.SeeAllAlbumsClicked;
import app.profile.event.SeeAllBelbeRioClicked;
import app.profile.event.ToggleTradeSelection;
import app.profile.event.TradeForAssistantSelected;

import app.profile.events.CancelEdit;
import app.profile.events.DismissProfileSheet;
import app.profile.events.ProfileDeleted;
import app.profile.events.ProfileRefreshed;
import app.profile.events.ProfileSaved;
import app.profile.events.ProfileUpdated;
import profile.events.ShowEditSheet;

import app.profile.sheet.BackClicked;
import app.profile.sheet.CloseClicked;
import app.profile.sheet.ConfirmClicked;
import app.profile.sheet.SaveClicked;

import app.profile.settings.DeleteClicked;
import app.profile.settings.ExportClicked;
import app.profile.settings.ShareClicked;

import com.ralravan.consumer.feature.profile.account.model.EditProfileType;

// classId selects which event is sent to the callback.
public final class QuestionnaireViewModel implements Function0 {
    /**
     * Set at construction. Values 0 to 28 pick a case, and any other value, negative included,
     * falls to default.
     */
    public final int classId;
    /**
     * Receives every event; a null callback throws NullPointerException when invoke runs.
     */
    public final Function1 callback;

    public QuestionnaireViewModel(int i, Function1 function1) {
        this.classId = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // Several ids send the same event: 2 and 6 send RetrySelected, 4 and 25
        // RequestQuoteClicked, 9 and 10 DeleteClicked, 17 and 18 ProfileRefreshed, and 28 and
        // default ReviewClicked.
        switch (this.classId) {
            case 0:
                this.callback.invoke(BackClicked.INSTANCE);
                return UnitMarker.INSTANCE;
            case 1:
                this.callback.invoke(CloseClicked.INSTANCE);
                return UnitMarker.INSTANCE;
            case 2:
                this.callback.invoke(RetrySelected.INSTANCE);
                return UnitMarker.INSTANCE;
            case 3:
                this.callback.invoke(ToggleTradeSelection.INSTANCE);
                return UnitMarker.INSTANCE;
            case 4:
                this.callback.invoke(RequestQuoteClicked.INSTANCE);
                return UnitMarker.INSTANCE;
            case 5:
                this.callback.invoke(SearchClicked.INSTANCE);
                return UnitMarker.INSTANCE;
            case 6:
                this.callback.invoke(RetrySelected.INSTANCE);
                return UnitMarker.INSTANCE;
            case 7:
                // Case 7 sends RetrySelected from the events package, a different class from the
                // one in cases 2 and 6, so a handler matching one type does not see the other.
                this.callback.invoke(events.RetrySelected.INSTANCE);
                return UnitMarker.INSTANCE;
            case 8:
                this.callback.invoke(ShareClicked.INSTANCE);
                return UnitMarker.INSTANCE;
            case 9:
                this.callback.invoke(DeleteClicked.INSTANCE);
                return UnitMarker.INSTANCE;
            case 10:
                this.callback.invoke(DeleteClicked.INSTANCE);
                return UnitMarker.INSTANCE;
            case 11:
                this.callback.invoke(ExportClicked.INSTANCE);
                return UnitMarker.INSTANCE;
            case 12:
                // Cases 12 and 13 each create a fresh ShowEditSheet, carrying EditProfileType.NAME
                // here and PHONE in case 13, so the handler tells them apart by that value.
                this.callback.invoke(new ShowEditSheet(EditProfileType.NAME));
                return UnitMarker.INSTANCE;
            case 13:
                this.callback.invoke(new ShowEditSheet(EditProfileType.PHONE));
                return UnitMarker.INSTANCE;
            case 14:
                this.callback.invoke(ProfileUpdated.INSTANCE);
                return UnitMarker.INSTANCE;
            case 15:
                this.callback.invoke(DismissProfileSheet.INSTANCE);
                return UnitMarker.INSTANCE;
            case 16:
                this.callback.invoke(ProfileDeleted.INSTANCE);
                return UnitMarker.INSTANCE;
            case 17:
                this.callback.invoke(ProfileRefreshed.INSTANCE);
                return UnitMarker.INSTANCE;
            case 18:
                this.callback.invoke(ProfileRefreshed.INSTANCE);
                return UnitMarker.INSTANCE;
            case 19:
                this.callback.invoke(ProfileSaved.INSTANCE);
                return UnitMarker.INSTANCE;
            case 20:
                this.callback.invoke(CancelEdit.INSTANCE);
                return UnitMarker.INSTANCE;
            case 21:
                this.callback.invoke(SaveClicked.INSTANCE);
                return UnitMarker.INSTANCE;
            case 22:
                this.callback.invoke(ConfirmClicked.INSTANCE);
                return UnitMarker.INSTANCE;
            case 23:
                // SearchTextChanged is built with null, so a handler reading its text must accept
                // null.
                this.callback.invoke(new SearchTextChanged(null));
                return UnitMarker.INSTANCE;
            case 24:
                this.callback.invoke(TradeForAssistantSelected.INSTANCE);
                return UnitMarker.INSTANCE;
            case 25:
                this.callback.invoke(RequestQuoteClicked.INSTANCE);
                return UnitMarker.INSTANCE;
            case 26:
                this.callback.invoke(SeeAllAlbumsClicked.INSTANCE);
                return UnitMarker.INSTANCE;
            case 27:
                this.callback.invoke(SeeAllBelbeRioClicked.INSTANCE);
                return UnitMarker.INSTANCE;
            case 28:
                this.callback.invoke(ReviewClicked.INSTANCE);
                return UnitMarker.INSTANCE;
            // Reached for classId 29 and above or below 0.
            default:
                this.callback.invoke(ReviewClicked.INSTANCE);
                return UnitMarker.INSTANCE;
        }
    }
}
