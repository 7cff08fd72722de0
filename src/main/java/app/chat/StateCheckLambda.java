/*
 * Eleven small suspend predicates and side effects, one per case index, each used as a
 * two-argument suspend function over a value and a continuation. create stores the incoming value
 * in argument on a fresh instance with the same index. invoke casts the value to the type its
 * index expects and runs that instance at once, and invokeSuspend evaluates the check without
 * suspending. Indices 0 to 9 have their own branch, and every other index is treated as 10.
 */
package app.chat;

import app.chat.model.MessageListState;
import app.collections2.CollectionState;
import app.callbacks.ChatLogger;
import app.chat.ui2.ChatUiKt;
import kotlin.jvm.functions.Function2;
import app.logging2.LogFilter;
import app.logging2.StreamLogger;
import app.ui.lambdas.AttributeHolder;
import app.ui.lambdas.AttributeKey;
import app.ui.lambdas.Attributes;
import app.http.plugins.HttpAttributeKeys;
import app.room.result.UnitMarker;
import kotlin.coroutines.Continuation;

import androidx.paging.q_2;

import io.getstream.chat.android.models.InitializationState;
import io.getstream.chat.android.models.User;
import io.getstream.log.Priority;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.SharingCommand;

import responses.ApiResponse;
import results.ResultWrapper;
import outcomes.ChatResult;
import outcomes.ChatFailure;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in create, invoke and invokeSuspend; after create, any value above 9 or
     * below 0 behaves as 10.
     */
    public final int caseIndex;
    /**
     * The value under test, set by create from the first invoke argument; each branch casts it to
     * its own type.
     */
    public Object argument;

    /**
     * i2 is the arity handed to SuspendLambda and i3 is the case index; create always passes arity
     * 2.
     */
    public StateCheckLambda(int i2, Continuation continuation2, int i3) {
        super(i2, continuation2);
        this.caseIndex = i3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (caseIndex) {
            case 0:
                StateCheckLambda i19Assist = new StateCheckLambda(2, continuation2, 0);
                i19Assist.argument = obj;
                return i19Assist;
            case 1:
                StateCheckLambda i19Assist2 = new StateCheckLambda(2, continuation2, 1);
                i19Assist2.argument = obj;
                return i19Assist2;
            case 2:
                StateCheckLambda i19Assist3 = new StateCheckLambda(2, continuation2, 2);
                i19Assist3.argument = obj;
                return i19Assist3;
            case 3:
                StateCheckLambda i19Assist4 = new StateCheckLambda(2, continuation2, 3);
                i19Assist4.argument = obj;
                return i19Assist4;
            case 4:
                StateCheckLambda i19Assist5 = new StateCheckLambda(2, continuation2, 4);
                i19Assist5.argument = obj;
                return i19Assist5;
            case 5:
                StateCheckLambda i19Assist6 = new StateCheckLambda(2, continuation2, 5);
                i19Assist6.argument = obj;
                return i19Assist6;
            case 6:
                StateCheckLambda i19Assist7 = new StateCheckLambda(2, continuation2, 6);
                i19Assist7.argument = obj;
                return i19Assist7;
            case 7:
                StateCheckLambda i19Assist8 = new StateCheckLambda(2, continuation2, 7);
                i19Assist8.argument = obj;
                return i19Assist8;
            case 8:
                StateCheckLambda i19Assist9 = new StateCheckLambda(2, continuation2, 8);
                i19Assist9.argument = obj;
                return i19Assist9;
            case 9:
                StateCheckLambda i19Assist10 = new StateCheckLambda(2, continuation2, 9);
                i19Assist10.argument = obj;
                return i19Assist10;
            default:
                // Any index not matched above, including a negative one, is stored as 10.
                StateCheckLambda i19Assist11 = new StateCheckLambda(2, continuation2, 10);
                i19Assist11.argument = obj;
                return i19Assist11;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0:
                // The value must be an InitializationState, or the cast throws before create runs.
                return ((StateCheckLambda) create((InitializationState) obj, (Continuation) obj2)).invokeSuspend(UnitMarker.INSTANCE);
            case 1:
                ((StateCheckLambda) create((ApiResponse) obj, (Continuation) obj2)).invokeSuspend(UnitMarker.INSTANCE);
                return null;
            case 2:
                return ((StateCheckLambda) create((MessageListState) obj, (Continuation) obj2)).invokeSuspend(UnitMarker.INSTANCE);
            case 3:
                return ((StateCheckLambda) create((CollectionState) obj, (Continuation) obj2)).invokeSuspend(UnitMarker.INSTANCE);
            case 4:
                return ((StateCheckLambda) create((q_2) obj, (Continuation) obj2)).invokeSuspend(UnitMarker.INSTANCE);
            case 5:
                return ((StateCheckLambda) create((String) obj, (Continuation) obj2)).invokeSuspend(UnitMarker.INSTANCE);
            case 6:
                return ((StateCheckLambda) create((User) obj, (Continuation) obj2)).invokeSuspend(UnitMarker.INSTANCE);
            case 7:
                return ((StateCheckLambda) create((ResultWrapper) obj, (Continuation) obj2)).invokeSuspend(UnitMarker.INSTANCE);
            case 8:
                return ((StateCheckLambda) create((ChatResult) obj, (Continuation) obj2)).invokeSuspend(UnitMarker.INSTANCE);
            case 9:
                return ((StateCheckLambda) create((InitializationState) obj, (Continuation) obj2)).invokeSuspend(UnitMarker.INSTANCE);
            default:
                return ((StateCheckLambda) create((SharingCommand) obj, (Continuation) obj2)).invokeSuspend(UnitMarker.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int caseIndex = this.caseIndex;
        boolean z = false;
        switch (caseIndex) {
            case 0:
                // COROUTINE_SUSPENDED is read, but no branch returns it, so each call returns
                // without suspending.
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatUiKt.throwOnFailure(obj);
                // Enum identity check: only COMPLETE yields true, and null or any other state
                // yields false. The boolean is boxed on return.
                if (argument == InitializationState.COMPLETE) {
                    z = true;
                }
                return z;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatUiKt.throwOnFailure(obj);

                // Throws NullPointerException if the response, its result or its request is null,
                // and ClassCastException if the attributes are not an AttributeHolder.
                Attributes attributes = ((ApiResponse) argument).getResult().getRequest().getAttributes();
                AttributeKey attributeKey = HttpAttributeKeys.key;
                // a present attribute value cannot be cast to the expected type
                if (((AttributeHolder) attributes).get(attributeKey) != null) {
                    throw new ClassCastException();
                }
                // Reached only when no value is stored under HttpAttributeKeys.key.
                return null;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatUiKt.throwOnFailure(obj);

                // True for a non-empty message list: one message gives true and none gives false.
                // A null state throws.
                return !((MessageListState) argument).messages.isEmpty();
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatUiKt.throwOnFailure(obj);

                // True for any non-null collection state, whatever it contains.
                if ((CollectionState) argument != null) {
                    z = true;
                }
                return z;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatUiKt.throwOnFailure(obj);

                q_2 pagingEvent = (q_2) argument;
                ChatLogger.instance.getClass();
                // The "Sent" line is built and written only when level 2 is enabled, so the
                // event's toString is skipped otherwise.
                if (ChatLogger.isEnabled(2)) {
                    ChatLogger.log(2, "Sent " + pagingEvent);
                }
                return UnitMarker.INSTANCE;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatUiKt.throwOnFailure(obj);

                // An empty string gives false and "a" gives true; a null argument throws
                // NullPointerException.
                return !((String) argument).isEmpty();
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatUiKt.throwOnFailure(obj);

                // True for any non-null user; none of the user's fields are inspected.
                return (User) argument != null;
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatUiKt.throwOnFailure(obj);

                // Passes the wrapped result through unchanged.
                return (ResultWrapper) argument;
            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatUiKt.throwOnFailure(obj);

                // Only a ChatFailure gives false. Any other result gives true, and so does null,
                // because instanceof is false for null.
                return !(((ChatResult) argument) instanceof ChatFailure);
            case 9:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatUiKt.throwOnFailure(obj);

                // Only NOT_INITIALIZED logs the WARN line, and only if the filter allows that
                // priority for the Chat:Client-StatePlugin tag. Every state returns UnitMarker.
                if ((InitializationState) argument == InitializationState.NOT_INITIALIZED) {
                    StreamLogger.instance.getClass();
                    LogFilter logFilter = StreamLogger.filter;

                    Priority priority = Priority.WARN;
                    if (logFilter.isLoggable(priority, "Chat:Client-StatePlugin")) {
                        StreamLogger.sink.log(priority, "Chat:Client-StatePlugin", "ChatClient::connectUser() must be called to ensure the globalState is initialized", null);
                    }
                }
                return UnitMarker.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatUiKt.throwOnFailure(obj);

                // True for every command except START, so STOP, STOP_AND_RESET_REPLAY_CACHE and
                // null all give true.
                return ((SharingCommand) argument) != SharingCommand.START;
        }
    }
}
