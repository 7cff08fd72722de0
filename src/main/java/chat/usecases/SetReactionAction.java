/*
 * Suspend lambda run with a ResultError. When the network is connected it returns that error as a
 * Failure; otherwise it prepares the captured reaction for the captured user and returns it as a
 * LoadResult. create copies the captured values into a fresh instance that holds the error in L$0,
 * and invoke runs it straight through without suspending.
 */
package chat.usecases;

import app.chat.ui2.ChatUiKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import io.getstream.chat.android.models.Reaction;
import io.getstream.chat.android.models.User;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.UnitMarker;

import network.ConnectionState2;

import reactions.ReactionUtils;

import result.ResultError;
import result.ResultWrapper;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetReactionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ChannelStateLoader $dependencies;
    public final Reaction $reaction;
    public final User $user;
    public final boolean $enforceUnique;

    public SetReactionAction(ChannelStateLoader dependencies, Reaction reaction, User user, boolean enforceUnique, Continuation continuation) {
        super(2, continuation);
        this.$dependencies = dependencies;
        this.$reaction = reaction;
        this.$user = user;
        this.$enforceUnique = enforceUnique;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SetReactionAction setReactionAction = new SetReactionAction(this.$dependencies, this.$reaction, this.$user, this.$enforceUnique, continuation);
        setReactionAction.L$0 = value;
        return setReactionAction;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        return ((SetReactionAction) create((ResultError) error, (Continuation) continuation)).invokeSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ChatUiKt.throwOnFailure(resultValue);
        ResultError scope = (ResultError) this.L$0;
        ChannelStateLoader channelStateLoader = this.$dependencies;
        // While connected, nothing is prepared locally and the caller's error is passed back.
        if (((ConnectionState2) channelStateLoader.networkState).isConnected()) {
            return new ResultWrapper.Failure(scope);
        }
        // Reads the connection state again. It was false just above, so prepare receives false
        // unless the state changed between the two reads.
        boolean isConnected = ((ConnectionState2) channelStateLoader.networkState).isConnected();
        boolean enforceUnique = this.$enforceUnique;
        Reaction reaction2 = ReactionUtils.prepare(this.$reaction, this.$user, isConnected, enforceUnique);
        // Wraps the reaction returned by ReactionUtils.prepare, not the captured original.
        return new ResultWrapper.LoadResult(reaction2);
    }
}
