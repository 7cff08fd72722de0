/*
 * Suspend lambda run with a ResultError. When a cid is given and the network is down, it looks the
 * message up in the local channel repository and returns it as a LoadResult, or a Failure if it is
 * absent. In every other case it returns a Failure carrying the given error. It has no suspension
 * points, so each call finishes in one invokeSuspend pass.
 */
package chat.usecases;

import app.chat.ui2.ChatUiKt;

import cid.CidUtils;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import io.getstream.chat.android.models.Message;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.NullablePair;
import app.room.result.UnitMarker;

import network.ConnectionState2;

import result.ResultError;
import result.ResultWrapper;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FetchLocalMessageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the ResultError argument, which create sets before invokeSuspend reads it.
     */
    public Object L$0;
    public final String $cid;
    public final ChannelLoader $dependencies;
    public final String $messageId;

    public FetchLocalMessageAction(String cid, ChannelLoader dependencies, String messageId, Continuation continuation) {
        super(2, continuation);
        this.$cid = cid;
        this.$dependencies = dependencies;
        this.$messageId = messageId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call gets a fresh copy with the same captured cid, loader and message id, so
        // concurrent calls never share L$0.
        FetchLocalMessageAction fetchLocalMessageAction = new FetchLocalMessageAction(this.$cid, this.$dependencies, this.$messageId, continuation);
        fetchLocalMessageAction.L$0 = value;
        return fetchLocalMessageAction;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        return ((FetchLocalMessageAction) create((ResultError) error, (Continuation) continuation)).invokeSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ChatUiKt.throwOnFailure(resultValue);
        ResultError scope = (ResultError) this.L$0;
        String cid = this.$cid;
        // A null cid skips the local lookup entirely.
        if (cid != null) {
            ChannelLoader channelLoader = this.$dependencies;
            // Falls back to the locally stored message only when not connected.
            if (!((ConnectionState2) channelLoader.networkState).isConnected()) {
                NullablePair nullablePair = CidUtils.toTypeAndId(cid);
                String channelType = (String) nullablePair.first;
                // The pair's first part is used as the channel type and its second part as the
                // channel id.
                String channelId = (String) nullablePair.second;
                Message message = channelLoader.channelRepository.getChannel(channelType, channelId).getMessage(this.$messageId);
                if (message != null) {
                    return new ResultWrapper.LoadResult(message);
                }
                // A missing message yields a new error with fixed text, not the caller's error.
                return new ResultWrapper.Failure(new ResultError.UploadErrorMessage("Local message was not found."));
            }
        }
        // Reached when connected or when cid is null, and wraps the original error unchanged.
        return new ResultWrapper.Failure(scope);
    }
}
