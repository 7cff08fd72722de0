/*
 * Captures the arguments for ComposeScreens.UserAvatarWithStatus and makes that call again each
 * time it is invoked with a composer. The second invoke argument is ignored. The stored flags and
 * defaultMask supply the two trailing integers, and every call returns UnitMarker.INSTANCE.
 */
package chat.compose2;

import androidx.compose.runtime.h2_2;
import androidx.compose.ui.text.e1_2;

import app.attachments3.ComposeScreens;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.room.result.UnitMarker;

import graphics.ClipShape;

import io.getstream.chat.android.compose.state.OnlineIndicatorAlignment;
import io.getstream.chat.android.models.User;

import app.profile.state.UiModifier;

public final class OnlineIndicatorComposable implements Function2 {
    public final User user;
    public final UiModifier brush;
    public final ClipShape fontFamily;
    public final e1_2 textStyle;
    public final String indicatorModifier;
    public final boolean showIndicator;
    public final OnlineIndicatorAlignment alignment;
    public final long offset;
    public final Function3 content;
    public final int flags;
    public final int defaultMask;

    public OnlineIndicatorComposable(User user2, UiModifier modifier, ClipShape fontFamily2, e1_2 textStyle2, String string, boolean showIndicator, OnlineIndicatorAlignment onlineIndicatorAlignment, long l, Function3 function3, int i, int i2) {
        this.user = user2;
        this.brush = modifier;
        this.fontFamily = fontFamily2;
        this.textStyle = textStyle2;
        this.indicatorModifier = string;
        this.showIndicator = showIndicator;
        this.alignment = onlineIndicatorAlignment;
        this.offset = l;
        this.content = function3;
        this.flags = i;
        this.defaultMask = i2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only flags gets bit 0 set before h2_2.B; defaultMask passes through unchanged, so flags
        // 2 and mask 8 become 3 and 8. A first argument that is not a Composer makes the cast
        // throw ClassCastException.
        ComposeScreens.UserAvatarWithStatus(this.user, this.brush, this.fontFamily, this.textStyle, this.indicatorModifier, this.showIndicator, this.alignment, this.offset, this.content, (androidx.compose.runtime.Composer) composer, h2_2.B(this.flags | 1), h2_2.B(this.defaultMask));
        return UnitMarker.INSTANCE;
    }
}
