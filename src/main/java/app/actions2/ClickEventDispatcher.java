/*
 * Turns a call with no arguments into a single call of a one-argument callback, picking the value
 * to pass from an integer kind fixed at construction. Kinds 0 to 28 each send a fixed value: a
 * shared event instance, Boolean.FALSE, a newly built SearchParams, or null. Any other kind sends
 * category.RetrySelected. ComposableContent builds one with kind 2 as a profile card's click
 * handler, so that click reaches its callback as Boolean.FALSE. The callback's return value is
 * dropped and every call returns UnitMarker.INSTANCE.
 */
package app.actions2;

import app.ui.events.SignOutClicked;
import consent.SubmittingErrorDismissed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.telririo.ContinueSelected;
import app.telririo.SkipSelected;
import picker.PickerConfirmed;
import picker.PickerDismissed;
import prompt.PrimaryActionSelected;
import prompt.SecondaryActionSelected;
import app.quote.RequestQuoteSelected;
import retry.RetrySelected;
import search2.SearchParams;
import app.selection.BrowseSelected;
import app.selection.HelpSelected;
import app.submit.state.LanvoZaAcknowledged;
import app.room.result.UnitMarker;

/**
 * Implements Function0, so an instance can be passed where a no-argument action is expected and
 * still forward to a one-argument callback.
 */
public final class ClickEventDispatcher implements Function0
{
    /**
     * Read on every invoke and never reassigned, so one instance sends the same value on every
     * call.
     */
    private final int kind;
    /**
     * Called exactly once per invoke; a null callback makes every kind throw NullPointerException,
     * and any exception it throws passes straight out.
     */
    private final Function1 callback;

    public ClickEventDispatcher(int kind, Function1 callback)
    {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Looks up kind in the switch and passes the matching value to callback. For example, kinds 9
     * and 10 both pass RetrySelected.instance, while kind 29 or -1 falls to default.
     */
    @Override
    public final Object invoke()
    {
        int kind = this.kind;
        Function1 callback = this.callback;

        Object result;

        switch (kind) {

            case 0:
                PrimaryActionSelected event2 = PrimaryActionSelected.INSTANCE;

                callback.invoke(event2);

                // Whatever callback.invoke returned is ignored; the result is always the shared
                // UnitMarker instance.
                result = UnitMarker.INSTANCE;

                return result;

            case 1:
                SecondaryActionSelected event3 = SecondaryActionSelected.INSTANCE;

                callback.invoke(event3);

                result = UnitMarker.INSTANCE;

                return result;

            case 2:
                // Kinds 2, 13, 16, 19 and 21 all send Boolean.FALSE rather than an event object,
                // so the callback for these kinds must accept a Boolean.
                Boolean action2 = Boolean.FALSE;

                callback.invoke(action2);

                result = UnitMarker.INSTANCE;

                return result;

            case 3:
                SubmittingErrorDismissed error = SubmittingErrorDismissed.INSTANCE;

                callback.invoke(error);

                result = UnitMarker.INSTANCE;

                return result;

            case 4:
                // A new SearchParams is built on each call rather than shared, so the callback
                // gets a distinct object every time, with the null, false and 15 arguments fixed.
                SearchParams params = new SearchParams(null, false, null, null, 15, null);

                callback.invoke(params);

                result = UnitMarker.INSTANCE;

                return result;

            case 5:
                // Kinds 5 and 6 send the same PickerDismissed.INSTANCE, so the receiver sees no
                // difference between them.
                PickerDismissed category2 = PickerDismissed.INSTANCE;

                callback.invoke(category2);

                result = UnitMarker.INSTANCE;

                return result;

            case 6:
                PickerDismissed category22 = PickerDismissed.INSTANCE;

                callback.invoke(category22);

                result = UnitMarker.INSTANCE;

                return result;

            case 7:
                SignOutClicked click = SignOutClicked.instance;

                callback.invoke(click);

                result = UnitMarker.INSTANCE;

                return result;

            case 8:
                // This SubmittingErrorDismissed comes from package country. It is a different type
                // from the imported consent one sent for kind 3 and from the submit one sent for
                // kind 12.
                callback.invoke(country.SubmittingErrorDismissed.instance);

                result = UnitMarker.INSTANCE;

                return result;

            case 9:
                // Kinds 9 and 10 both send the imported retry.RetrySelected.
                RetrySelected selected = RetrySelected.instance;

                callback.invoke(selected);

                result = UnitMarker.INSTANCE;

                return result;

            case 10:
                RetrySelected selected2 = RetrySelected.instance;

                callback.invoke(selected2);

                result = UnitMarker.INSTANCE;

                return result;

            case 11:
                // submit.RetrySelected is a different class from the retry.RetrySelected sent by
                // kinds 9 and 10, so receivers matching by type treat them apart.
                submit.RetrySelected selected3 = submit.RetrySelected.instance;

                callback.invoke(selected3);

                result = UnitMarker.INSTANCE;

                return result;

            case 12:
                submit.SubmittingErrorDismissed error2 = submit.SubmittingErrorDismissed.instance;

                callback.invoke(error2);

                result = UnitMarker.INSTANCE;

                return result;

            case 13:
                Boolean action3 = Boolean.FALSE;

                callback.invoke(action3);

                result = UnitMarker.INSTANCE;

                return result;

            case 14:
                LanvoZaAcknowledged acknowledged = LanvoZaAcknowledged.instance;

                callback.invoke(acknowledged);

                result = UnitMarker.INSTANCE;

                return result;

            case 15:
                PickerConfirmed confirmed = PickerConfirmed.INSTANCE;

                callback.invoke(confirmed);

                result = UnitMarker.INSTANCE;

                return result;

            case 16:
                Boolean action = Boolean.FALSE;

                callback.invoke(action);

                result = UnitMarker.INSTANCE;

                return result;

            case 17:
                ContinueSelected selected4 = ContinueSelected.INSTANCE;

                callback.invoke(selected4);

                result = UnitMarker.INSTANCE;

                return result;

            case 18:
                SkipSelected selected5 = SkipSelected.INSTANCE;

                callback.invoke(selected5);

                result = UnitMarker.INSTANCE;

                return result;

            case 19:
                Boolean action4 = Boolean.FALSE;

                callback.invoke(action4);

                result = UnitMarker.INSTANCE;

                return result;

            case 20:
                RequestQuoteSelected selected6 = RequestQuoteSelected.INSTANCE;

                callback.invoke(selected6);

                result = UnitMarker.INSTANCE;

                return result;

            case 21:
                Boolean action5 = Boolean.FALSE;

                callback.invoke(action5);

                result = UnitMarker.INSTANCE;

                return result;

            case 22:
                // The booking events for kinds 22, 27 and 28 are written with full names and read
                // the lowercase instance field, while most imported events use INSTANCE.
                app.booking.event.UpdatingErrorDismissed dismissed = app.booking.event.UpdatingErrorDismissed.instance;

                callback.invoke(dismissed);

                result = UnitMarker.INSTANCE;

                return result;

            case 23:
                // Kinds 23 and 24 pass null, so a callback used with these kinds must accept a
                // null argument.
                callback.invoke(null);

                result = UnitMarker.INSTANCE;

                return result;

            case 24:
                callback.invoke(null);

                result = UnitMarker.INSTANCE;

                return result;

            case 25:
                BrowseSelected selected7 = BrowseSelected.INSTANCE;

                callback.invoke(selected7);

                result = UnitMarker.INSTANCE;

                return result;

            case 26:
                HelpSelected selected8 = HelpSelected.INSTANCE;

                callback.invoke(selected8);

                result = UnitMarker.INSTANCE;

                return result;

            case 27:
                app.booking.event.ChatNowSelected selected9 = app.booking.event.ChatNowSelected.instance;

                callback.invoke(selected9);

                result = UnitMarker.INSTANCE;

                return result;

            case 28:
                app.booking.event.CloseChatSelected selected10 = app.booking.event.CloseChatSelected.instance;

                callback.invoke(selected10);

                result = UnitMarker.INSTANCE;

                return result;

            default:
                // Every kind not listed, including negative values and anything above 28, ends
                // here and sends category.RetrySelected.INSTANCE.
                category.RetrySelected selected11 = category.RetrySelected.INSTANCE;

                callback.invoke(selected11);

                result = UnitMarker.INSTANCE;

                return result;
        }
    }
}
