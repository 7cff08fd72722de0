package app.syledor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.getstream.chat.android.models.Channel;

/** Channel actions */
public final class ChannelAction implements Function0 {

    public final int kind;
    public final ConversationViewModel viewModel;
    public final Channel channel;

    /**
     * Creates a channel action.
     *
     * @param viewModel The view model
     * @param channel The channel passed to the view model
     * @param kind Selects which view model call is made
     */
    public ChannelAction(ConversationViewModel viewModel, Channel channel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.channel = channel;
    }

    @Override
    public Object invoke() {
        // Only kind 0 calls onChannelUpdated; any other value, negative ones included, falls
        // through to onChannelRefreshed.
        switch(kind) {
            case 0: {
                this.viewModel.onChannelUpdated(channel);
                // Both branches return the same Unit, so a caller cannot tell from the result
                // which call was made.
                return Unit.INSTANCE;
            }
            default: {
                this.viewModel.onChannelRefreshed(channel);
                return Unit.INSTANCE;
            }
        }
    }
}
