/*
 * Acts as a reusable template: invoke does not run this instance's body but builds a fresh copy
 * with the same kind and captured value, fills its slots with the call's arguments and runs its
 * body at once with Unit as the result. The kind decides how slots are read and what captured must
 * be, so a mismatched value fails with ClassCastException. Only kind 2 needs a slot set at
 * construction, the list state kept in third.
 */
package app.viewmodel2;

import androidx.compose.runtime.MutableState;

import app.chat.ui2.ChatUiKt;
import app.collections2.CollectionUtils;
import app.consumer.ReviewsState;
import app.feed.sort.ReviewsSortAndFilterOptions;
import app.flow.CombineTransform;
import app.ui.compose.Navigation;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import lazy.list.IndexPosition;
import lazy.list.ItemPosition;

/**
 * Suspend lambda with three arguments; kind 0 builds the reviews state, kind 1 forwards to a
 * combine transform, kind 2 moves an item inside a list state.
 */
public final class ReorderItemsLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Argument slots filled on the copy by invoke; kind 2 keeps the from and to positions in first
     * and second.
     */
    public Object first;
    public Object second;
    public final int kind;
    public Object third;
    /**
     * A ReviewsViewModel for kind 0, a CombineTransform for kind 1 and the reorder callback for
     * kind 2.
     */
    public final Object captured;

    /**
     * Sets kind 2 and keeps the state in third, where invoke reads it to pass on to each copy.
     */
    public ReorderItemsLambda(MutableState state, Function1 onReorder, Continuation continuation) {
        super(4, continuation);
        kind = 2;
        third = state;
        captured = onReorder;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object continuation) {
        // Building a copy leaves the template's own slots untouched, which matters for kind 2
        // whose state sits in third.
        switch (kind) {
            case 0:
                {
                    ReviewsSortAndFilterOptions options = (ReviewsSortAndFilterOptions) first;
                    Integer count = (Integer) second;
                    Navigation navigation = (Navigation) third;
                    Continuation completion = (Continuation) continuation;
                    ReorderItemsLambda lambda = new ReorderItemsLambda((ReviewsViewModel) captured, completion, 0);
                    lambda.first = options;
                    lambda.second = count;
                    lambda.third = navigation;
                    return lambda.invokeSuspend(Unit.INSTANCE);
                }
            case 1:
                {
                    Continuation completion = (Continuation) continuation;
                    ReorderItemsLambda lambda = new ReorderItemsLambda((CombineTransform) captured, completion, 1);
                    lambda.first = first;
                    lambda.second = second;
                    lambda.third = third;
                    return lambda.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    // For kind 2 the first argument is not read; the move uses the second and
                    // third.
                    ItemPosition from = (ItemPosition) second;
                    ItemPosition to = (ItemPosition) third;
                    Continuation completion = (Continuation) continuation;
                    ReorderItemsLambda lambda = new ReorderItemsLambda((MutableState) this.third,
                            (Function1) captured, completion);
                    lambda.first = from;
                    lambda.second = to;
                    return lambda.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                {
                    ReviewsSortAndFilterOptions options = (ReviewsSortAndFilterOptions) this.first;
                    Integer count = (Integer) this.second;
                    Navigation navigation = (Navigation) this.third;
                    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ChatUiKt.throwOnFailure(result);
                    ReviewsViewModel viewModel = (ReviewsViewModel) captured;
                    // companyId and info are read from the view model when the body runs and
                    // combined with the three arguments.
                    return new ReviewsState(viewModel.companyId, options, count, viewModel.info, navigation);
                }
            case 1:
                {
                    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ChatUiKt.throwOnFailure(result);
                    Object first = this.first;
                    Object second = this.second;
                    Object third = this.third;
                    // The three arguments pass through unchanged and the transform's return value
                    // becomes this call's result.
                    return ((CombineTransform) captured).invoke(first, second, third);
                }
            default:
                {
                    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ChatUiKt.throwOnFailure(result);
                    ItemPosition from = (ItemPosition) this.first;
                    ItemPosition to = (ItemPosition) this.second;
                    MutableState state = (MutableState) this.third;
                    ArrayList list = CollectionUtils.toMutableList((List) state.getValue());
                    Function1 onReorder = (Function1) captured;
                    // to is applied after the removal: for [A, B, C, D] with from 1 and to 3,
                    // removing B gives [A, C, D] and inserting at 3 gives [A, C, D, B]; both
                    // indexes must lie within 0 to size minus one, or ArrayList throws
                    // IndexOutOfBoundsException, and both positions must be IndexPosition
                    // instances.
                    list.add(((IndexPosition) to).index, list.remove(((IndexPosition) from).index));
                    // This runs before setValue, and the callback receives the list after the
                    // move.
                    onReorder.invoke(list);
                    // If onReorder throws, this setValue is skipped.
                    state.setValue(list);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Used by invoke for kinds 0 and 1; third stays null until invoke fills the slots.
     */
    public ReorderItemsLambda(Object captured, Continuation continuation, int kind) {
        super(4, continuation);
        this.kind = kind;
        this.captured = captured;
    }
}
