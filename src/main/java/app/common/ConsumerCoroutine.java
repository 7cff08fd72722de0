/*
 * A two-argument suspend lambda whose index field picks one of two bodies. invoke builds a fresh
 * copy bound to the first argument and the given continuation, then runs that copy's invokeSuspend
 * at once. The argument therefore reaches the body only through the copy's field, never through
 * the receiver. Neither body ever returns the suspension marker, so each call finishes with Unit.
 */
package app.common;

import androidx.datastore.preferences.core.MutablePreferences;
import app.chat.ui2.ChatUiKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two coroutine bodies share this class: index 0 passes any non-null argument to callback, and
 * every other index passes the argument cast to MutablePreferences.
 */
public final class ConsumerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the argument in both bodies; shared unchanged by every copy that create makes.
     */
    public final Function1 callback;
    /**
     * Chooses the body: 0 selects the null-checked path, and any other value selects the
     * MutablePreferences path.
     */
    public final int index;
    /**
     * Set only on copies made by create; left null on an instance built directly through the
     * constructor.
     */
    public Object argument;

    public ConsumerCoroutine(Function1 function1, Continuation continuation2, int i) {
        super(2, continuation2);
        this.index = i;
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        // Any index other than 0 yields a copy with index 1, so copies only ever carry 0 or 1.
        switch (this.index) {
            case 0 :
                {
                    ConsumerCoroutine consumerCoroutine = new ConsumerCoroutine(this.callback, continuation2, 0);
                    consumerCoroutine.argument = object;
                    return consumerCoroutine;
                }
            default :
                {
                    ConsumerCoroutine consumerCoroutine = new ConsumerCoroutine(this.callback, continuation2, 1);
                    consumerCoroutine.argument = object;
                    return consumerCoroutine;
                }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.index) {
            case 0 :
                return ((ConsumerCoroutine) create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            default :
                break;
        }
        // For index 1, a non-null argument of another type throws ClassCastException here, before
        // any copy is made.
        return ((ConsumerCoroutine) create((MutablePreferences) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int index = this.index;
        Function1 callback = this.callback;
        switch (index) {
            case 0 :
                Object object = this.argument;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Passes the resume result to ChatUiKt.throwOnFailure before the callback is
                // reached, so that check always runs first.
                ChatUiKt.throwOnFailure(result);
                // A null argument is skipped silently on this path, so the callback never sees
                // null here.
                if (object != null) {
                    callback.invoke(object);
                }
                break;
            default :
                CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatUiKt.throwOnFailure(result);
                // Unlike index 0, this path calls the callback even with a null argument, because
                // casting null succeeds.
                callback.invoke((MutablePreferences) this.argument);
                break;
        }
        return Unit.INSTANCE;
    }
}
