/*
 * Turns drag events into list scrolling for a ChannelListState by starting a coroutine in the
 * supplied scope for each drag. The handler keeps no state of its own beyond the scope and list
 * state given at construction.
 */
package app.ui.collect;

import androidx.compose.material3.q8_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineStart;
import lazy.list.ChannelListState;

import scroll.DragCallback;

import geometry.Offset;

public final class DragScrollHandler implements DragCallback {
    public final CoroutineScope scope;
    public final ChannelListState state;

    public DragScrollHandler(CoroutineScope coroutineScope, ChannelListState channelListState) {
        scope = coroutineScope;
        state = channelListState;
    }

    // 将偏移分量取反后交给列表状态异步滚动，本身不消耗任何偏移
    @Override
    public long onDrag(int i, long j) {
        // Only the Y component is read, so horizontal drag never moves the list. A drag of y = 12
        // gives f = -12.
        float f = -Offset.getY(j);
        q8_2 delegateCallback = new q8_2(state, f, null, 1);

        // launch returns at once, so onDrag finishes before the scroll runs. The scroll is tied to
        // the scope's lifetime.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, delegateCallback);
        return 0L;
    }
}
