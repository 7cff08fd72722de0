/*
 * Image load callback that turns a successful load into a painter and dispatches it to a
 * ChannelState. Start and failure are ignored; a success with a null drawable still dispatches,
 * carrying a null painter.
 */
package ui.widgets;

import app.chat.compose3.ChatComposeUtils;
import app.coroutines.tasks.RequestContext;
import app.image.ImageLoadCallback;
import graphics.painter.IconPainter;
import image.loader.SizedDrawable;

public final class SubscriptionListener implements ImageLoadCallback {

    public final RequestContext source;
    public final ChannelState processor;

    public SubscriptionListener(RequestContext source, ChannelState processor) {
        this.source = source;
        this.processor = processor;
    }

    @Override
    public void onLoadStart(SizedDrawable drawable) {
    }

    @Override
    public void onLoadSuccess(SizedDrawable drawable) {
        ChannelState owner = this.processor;
        IconPainter painter = null;
        if (drawable != null) {
            RequestContext context = this.source;
            // The painter is sized using the request's context together with the channel state's
            // owner, so both must be set before a load succeeds.
            painter = ChatComposeUtils.toPainterWithSize(drawable, context.context, owner.owner);
        }
        // Runs for null and non-null drawables alike, so the channel state receives a
        // CommunicationChannel with a null painter when nothing was loaded.
        ChannelState.dispatch(owner, new CommunicationChannel(painter));
    }

    @Override
    public void onLoadFailure(SizedDrawable drawable) {
    }
}
