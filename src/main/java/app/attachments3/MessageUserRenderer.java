/*
 * Replays one of three composables with up to four captured arguments and a Composer supplied at
 * invocation. The kind field decides how the four fields are cast. Every branch ORs bit 1 into the
 * stored changed value before passing it through h2_2.B.
 */
package app.attachments3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import attachment.AttachmentItem;
import app.chat.ui4.ContentCardsComposables;
import app.compose.util.StringResources;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import app.room.result.UnitMarker;

import com.ralravan.foundation.core.model.error.SimpleError;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import java.util.Set;

public final class MessageUserRenderer implements Function2 {
    public final int kind;
    public final int changed;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Typed as Function so the constructor requires a function value in this slot. Each branch
     * then casts it to the Function0 or Function1 that its composable needs.
     */
    public final Function thirdArg;
    public final Object fourthArg;

    /**
     * fourthArg comes before thirdArg here, so callers must pass the Function last.
     */
    public MessageUserRenderer(int changed, int kind, Object firstArg, Object secondArg, Object fourthArg, Function thirdArg) {
        this.kind = kind;
        this.changed = changed;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        switch (kind) {
            // Case 0 expects a Message and a User first, with thirdArg and fourthArg both holding
            // Function1 callbacks. A mismatched kind throws ClassCastException.
            case 0: {
                Message message = (Message) this.firstArg;
                User user = (User) this.secondArg;
                // thirdArg is passed before fourthArg here, so the callback given as the
                // constructor's last parameter becomes MessageUserInfo's first callback.
                Function1 onFirst = (Function1) this.thirdArg;
                Function1 onSecond = (Function1) this.fourthArg;
                ((Integer) flagsObj).getClass();
                StringResources.MessageUserInfo(message, user, onFirst, onSecond, composer, h2_2.B(this.changed | 1));
                return UnitMarker.INSTANCE;
            }
            case 1: {
                AttachmentItem attachment = (AttachmentItem) this.firstArg;
                Function0 onPrimary = (Function0) this.secondArg;
                Function0 onSecondary = (Function0) this.thirdArg;
                // For kind 1, fourthArg holds a Set rather than a callback, and it is passed last
                // to ContentCardSet.
                Set set = (Set) this.fourthArg;
                ((Integer) flagsObj).intValue();
                ContentCardsComposables.ContentCardSet(attachment, onPrimary, onSecondary, set, composer, h2_2.B(this.changed | 1));
                return UnitMarker.INSTANCE;
            }
            // Every kind other than 0 and 1 is handled as an error label: firstArg must be a
            // SimpleError and secondArg a String.
            default: {
                SimpleError error = (SimpleError) this.firstArg;
                String text = (String) this.secondArg;
                Function0 onPrimary = (Function0) this.thirdArg;
                Function0 onSecondary = (Function0) this.fourthArg;
                ((Integer) flagsObj).intValue();
                StringResources.ErrorLabel(error, text, onPrimary, onSecondary, composer, h2_2.B(this.changed | 1));
                return UnitMarker.INSTANCE;
            }
        }
    }
}
