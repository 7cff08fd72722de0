/*
 * Composable lambda body that renders one message through ChatComposeUtils.MessageTypeSwitch,
 * using the current user from the captured item state and forwarding the captured Function1 and
 * Function2 values and the style.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.z1_2;

import app.chat.compose3.ChatComposeUtils;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import messagelist.MessageItemState;

import styling.StyleConfig;

public final class MessageAvatarContent implements Function2 {
    public final MessageItemState state;
    public final Message message;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function1 onImageClick;
    public final Function1 onDoubleClick;
    public final Function2 content;
    public final StyleConfig style;
    public final Function1 onReactionClick;

    public MessageAvatarContent(MessageItemState state, Message message, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function2 function2, StyleConfig style, Function1 function15) {
        this.state = state;
        this.message = message;
        this.onClick = function1;
        this.onLongClick = function12;
        this.onImageClick = function13;
        this.onDoubleClick = function14;
        this.content = function2;
        this.style = style;
        this.onReactionClick = function15;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ComposerImpl composerImpl;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            // Reached only when the mask's low two bits equal 2 and the composer is skipping: a
            // mask of 6 gives 6 & 3 = 2 and may skip, while a mask of 3 always renders. The
            // ComposerImpl cast runs only after the bit test passes.
            composerImpl.skipToGroupEnd();
        } else {
            z1_2 localValue = androidx.compose.runtime.v_2.a;
            // The user is read from the state each time this body runs, not captured when the
            // lambda is built.
            User currentUser = this.state.currentUser;
            // The three null arguments and the masks 0 and 7172 are fixed here; only the captured
            // handlers, content and style vary between instances.
            ChatComposeUtils.MessageTypeSwitch(this.message, currentUser, null, this.onClick, this.onLongClick, this.onImageClick, this.onDoubleClick, this.content, this.style, this.onReactionClick, null, null, null, composer, 0, 7172);
        }
        return Unit.INSTANCE;
    }
}
