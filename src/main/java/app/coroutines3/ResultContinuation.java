/*
 * Holds the saved state of a suspended call to the view model's process method. invokeSuspend
 * stores the resumed value, sets the sign bit of label, and calls process again with this same
 * continuation.
 */
package app.coroutines3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.room.result.Result;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final QuestionnaireViewModel viewModel;

    public ResultContinuation(QuestionnaireViewModel questionnaireViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = questionnaireViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        Object objProcess = this.viewModel.process(this);
        // A suspension marker is returned unchanged so the caller suspends too; any other value is
        // wrapped in a Result.
        return objProcess == CoroutineSingletons.COROUTINE_SUSPENDED ? objProcess : new Result(objProcess);
    }
}
