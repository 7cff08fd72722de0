/*
 * Visibility predicate for a Channel that is also a Kotlin Function1, returning a boxed Boolean.
 */
package app.ui.channels;

import kotlin.jvm.functions.Function1;
import io.getstream.chat.android.models.Channel;

public interface ChannelVisibilityRule extends Function1 {
    Boolean isChannelVisible(Channel channel);
}
