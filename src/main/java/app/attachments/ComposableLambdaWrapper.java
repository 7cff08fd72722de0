/*
 * Holds the arguments of one composable call so Compose can run that call again through invoke,
 * which takes the Composer and dispatches on kind to one of eleven targets. Up to three objects
 * sit in first, second and third and two ints in count and flags; each constructor fills these
 * slots in the layout its kind reads back. For most kinds count, with bit 0 set, goes through
 * h2_2.B and flags is passed as the last argument, but kinds 2 and 7 swap those roles and kind 8
 * passes both ints positionally.
 */
package app.attachments;

import androidx.compose.foundation.lazy.layout.c1_2;
import androidx.compose.foundation.lazy.layout.n_2;
import androidx.compose.material3.zc;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.text.e1_2;

import app.attachments3.LinkAttachmentActions;
import app.elnetra.ui.ElneTraContent;
import app.compose.ui2.DirectionalModifiers;
import app.compose.util.AddressFormatter;
import app.compose.util.StringResources;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.media.source2.AttachmentState;
import app.notification.NotificationSettings;
import app.review.ui2.ReviewHelpersKt;
import app.room.result.UnitMarker;
import app.ui.components2.ButtonsKt;
import app.ui.composable.ComposableLambda;
import app.ui.header.HeaderComponents;
import app.ui.modifier.Modifier;

import io.getstream.chat.android.models.ConnectionState;
import io.getstream.chat.android.models.Message;

import java.util.List;

public final class ComposableLambdaWrapper implements Function2 {
    /**
     * 0 to 9 have cases; anything else, including 10, runs the formatString default.
     */
    public final int kind;
    /**
     * ORed with 1 and passed through h2_2.B for most kinds; kinds 2, 7 and 8 forward it as an
     * ordinary argument instead.
     */
    public final int count;
    /**
     * For kinds 2 and 7 this is ORed with 1 and passed through h2_2.B; kind 8 forwards it
     * positionally, and the rest pass it unchanged as the last argument.
     */
    public final int flags;
    /**
     * Untyped slots whose meaning depends on kind; a slot holding the wrong type fails with
     * ClassCastException only when invoke casts it.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Used for kind 2: obj stays untyped in first, the item provider goes to second and the lambda
     * to third.
     */
    public ComposableLambdaWrapper(Object obj, int count, c1_2 lazyLayoutItemProvider, ComposableLambda composableLambda, int flags) {
        this.kind = 2;
        this.first = obj;
        this.count = count;
        this.second = lazyLayoutItemProvider;
        this.third = composableLambda;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Message message = (Message) this.first;
                ConnectionState connectionState = (ConnectionState) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Example: count 4 sends h2_2.B(5), while flags goes through as is.
                MessageComposables.MessageItem(message, connectionState, modifier, composer, h2_2.B(this.count | 1), this.flags);
                return UnitMarker.INSTANCE;
            case 1:
                Message message2 = (Message) this.first;
                Function0 function0 = (Function0) this.second;
                Modifier modifier2 = (Modifier) this.third;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                MessageComposables.MessageAction(message2, function0, modifier2, composer2, h2_2.B(this.count | 1), this.flags);
                return UnitMarker.INSTANCE;
            case 2:
                c1_2 lazyLayoutItemProvider = (c1_2) this.second;
                ComposableLambda composableLambda = (ComposableLambda) this.third;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // The int roles swap here: count is a positional argument and flags, ORed with 1,
                // feeds h2_2.B.
                n_2.b(this.first, this.count, lazyLayoutItemProvider, composableLambda, composer3, h2_2.B(this.flags | 1));
                return UnitMarker.INSTANCE;
            case 3:
                // This target takes the Modifier from third before the Function3 from second.
                zc snackbarHostState = (zc) this.first;
                Modifier modifier3 = (Modifier) this.third;
                Function3 function3 = (Function3) this.second;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                ReviewHelpersKt.SnackbarHost(snackbarHostState, modifier3, function3, composer4, h2_2.B(this.count | 1), this.flags);
                return UnitMarker.INSTANCE;
            case 4:
                String str = (String) this.first;
                Modifier modifier4 = (Modifier) this.third;
                e1_2 textStyle = (e1_2) this.second;
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                HeaderComponents.HeaderText(str, modifier4, textStyle, composer5, h2_2.B(this.count | 1), this.flags);
                return UnitMarker.INSTANCE;
            case 5:
                Modifier modifier5 = (Modifier) this.third;
                p_2 measurePolicy = (p_2) this.second;
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                DirectionalModifiers.applyCustomLayout(this.first, modifier5, measurePolicy, composer6, h2_2.B(this.count | 1), this.flags);
                return UnitMarker.INSTANCE;
            case 6:
                NotificationSettings notificationSettings = (NotificationSettings) this.first;
                Function1 function1 = (Function1) this.second;
                Modifier modifier6 = (Modifier) this.third;
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                ElneTraContent.PreferencesList(notificationSettings, function1, modifier6, composer7, h2_2.B(this.count | 1), this.flags);
                return UnitMarker.INSTANCE;
            case 7:
                AttachmentState attachmentState = (AttachmentState) this.first;
                Modifier modifier7 = (Modifier) this.third;
                Function2 function2 = (Function2) this.second;
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                LinkAttachmentActions.render(attachmentState, this.count, modifier7, function2, composer8, h2_2.B(this.flags | 1));
                return UnitMarker.INSTANCE;
            case 8:
                // Uses the constant h2_2.B(7) rather than a stored value, and passes count and
                // flags as ordinary arguments.
                AddressFormatter.formatAddress((Modifier) this.third, this.count, this.flags, (Function0) this.first, (Function0) this.second, (Composer) obj, h2_2.B(7));
                return UnitMarker.INSTANCE;
            case 9:
                ButtonsKt.shareLinkButton((Modifier) this.third, (String) this.first, (Function0) this.second, (Composer) obj, h2_2.B(this.count | 1), this.flags);
                return UnitMarker.INSTANCE;
            default:
                // first must be a String, second a List and third a Function0.
                StringResources.formatString((String) this.first, (List) this.second, (Function0) this.third, (Composer) obj, h2_2.B(this.count | 1), this.flags);
                return UnitMarker.INSTANCE;
        }
    }

    /**
     * The caller chooses kind and must place each object in the slot that kind's case casts.
     */
    public ComposableLambdaWrapper(Object obj, Object obj2, Object obj3, int count, int flags, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.count = count;
        this.flags = flags;
    }

    /**
     * Java picks this overload over the general one whenever the second argument is statically a
     * Modifier, so that argument lands in third, where most cases read their Modifier.
     */
    public ComposableLambdaWrapper(Object obj, Modifier modifier, Object obj2, int count, int flags, int kind) {
        this.kind = kind;
        this.first = obj;
        this.third = modifier;
        this.second = obj2;
        this.count = count;
        this.flags = flags;
    }

    public ComposableLambdaWrapper(Modifier modifier, int count, int flags, Function0 function0, Function0 function02, int mask) {
        this.kind = 8;
        this.third = modifier;
        this.count = count;
        this.flags = flags;
        this.first = function0;
        this.second = function02;
    }

    /**
     * Fixes kind 9, storing the String in first and the callback in second.
     */
    public ComposableLambdaWrapper(Modifier modifier, String str, Function0 function0, int count, int flags) {
        this.kind = 9;
        this.third = modifier;
        this.first = str;
        this.second = function0;
        this.count = count;
        this.flags = flags;
    }

    /**
     * Fixes kind 7; count is kept for the positional argument of render and flags for h2_2.B.
     */
    public ComposableLambdaWrapper(AttachmentState attachmentState, int count, Modifier modifier, Function2 function2, int flags) {
        this.kind = 7;
        this.first = attachmentState;
        this.count = count;
        this.third = modifier;
        this.second = function2;
        this.flags = flags;
    }
}
