/*
 * Function0 that returns the channel passed to its constructor; every kind, including 0, returns
 * that same object reference, so kind never changes the result.
 */
package app.io.factory;

import kotlin.jvm.functions.Function0;
import io.ktor.utils.io.o_2;

public final class ChannelProvider implements Function0 {
    public final int kind;
    public final o_2 channel;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int flags = HttpClientCallImpl.FLAGS;
                return this.channel;
            default:
                return this.channel;
        }
    }

    public ChannelProvider(o_2 channel, int kind) {
        this.kind = kind;
        this.channel = channel;
    }
}
