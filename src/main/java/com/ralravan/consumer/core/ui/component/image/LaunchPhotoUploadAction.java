/*
 * Click action that launches a coroutine in the stored scope to run an o0_2 built from the list
 * state and index, with a last argument of 2 when kind is 0 and 3 for any other kind. invoke
 * returns as soon as launch returns, using the default context and start, and does not wait for
 * the coroutine to finish.
 */
package com.ralravan.consumer.core.ui.component.image;

import app.attachments.o0_2;

import app.scroll.f0_2;

import app.review.ui2.c0_2;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchPhotoUploadAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final c0_2 scope;
    public final f0_2 state;
    /**
     * Position handed to o0_2; it is not checked against any list size here.
     */
    public final int index;

    public LaunchPhotoUploadAction(c0_2 coroutineScope, f0_2 lazyListState, int index, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.state = lazyListState;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new o0_2(this.state, this.index, null, 2));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new o0_2(this.state, this.index, null, 3));
                return Unit.INSTANCE;
        }
    }
}
