/*
 * Six-argument suspend lambda (five values plus a continuation) that yields whether the poll form
 * can be submitted. invoke copies the arguments into fields of a new instance and evaluates
 * invokeSuspend synchronously. The result is false when the answer list is empty, when any answer
 * fails the text check or has its duplicate flag set, or when the question fails the text check.
 * Otherwise it is true when multiVote is off, or when the fourth argument is non-null and the
 * fifth is null.
 */
package app.poll.dialog;

import app.function.t_2;

import java.util.List;

import app.regex.b0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PollCanSubmitCheck extends SuspendLambda implements t_2 {
    public List options;
    public Integer maxVotes;
    public Integer minVotes;
    public String question;
    public boolean multiVote;

    public PollCanSubmitCheck(Continuation continuation) {
        super(6, continuation);
    }

    /**
     * Argument order is answers, question, multiVote, minVotes, maxVotes, continuation. The fourth
     * and fifth values stay nullable Integers.
     */
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        List list = (List) obj;
        String str = (String) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Integer num = (Integer) obj5;
        Continuation continuation = (Continuation) obj6;
        PollCanSubmitCheck pollCanSubmitCheck = new PollCanSubmitCheck(continuation);
        pollCanSubmitCheck.options = list;
        pollCanSubmitCheck.question = str;
        pollCanSubmitCheck.multiVote = booleanValue;
        pollCanSubmitCheck.minVotes = (Integer) obj4;
        pollCanSubmitCheck.maxVotes = num;
        return pollCanSubmitCheck.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = this.options;
        String str = this.question;
        boolean z = this.multiVote;
        Integer num = this.minVotes;
        Integer num2 = this.maxVotes;
        // With no answers the result is false, whatever the question or vote settings.
        if (!list.isEmpty()) {
            if (!list.isEmpty()) {
                // Every answer must be non-blank and free of duplicates.
                for (PollAnswer pollAnswer : (List<PollAnswer>) list) {
                    if (b0_2.D(pollAnswer.getText()) || pollAnswer.getDuplicateError()) {
                        return false;
                    }
                }
            }
            // Example: question filled in, multiVote true, minVotes 3, maxVotes null gives true.
            // The same values with maxVotes 5 give false.
            if (!b0_2.D(str) && (!z || (num != null && num2 == null))) {
                return true;
            }
        }
        return false;
    }
}
