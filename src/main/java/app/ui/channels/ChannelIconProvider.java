/*
 * Kotlin Function1 that returns a Drawable for a given Channel. The interface also holds one
 * ChannelIconFactoryState, which createFactory creates when the interface initializes.
 */
package app.ui.channels;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;
import io.getstream.chat.android.models.Channel;

public interface ChannelIconProvider extends Function1 {
    public static final ChannelIconFactoryState factory = createFactory();

    static ChannelIconFactoryState createFactory() {
        int derivedFactoryId = ChannelIconDefaults.DEFAULT;
        return new ChannelIconFactoryState();
    }

    Drawable drawChannelIcon(Channel channel);
}
