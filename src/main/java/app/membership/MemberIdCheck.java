/*
 * Suspend lambda taking a credentials object and a set of member ids. It answers whether the fixed
 * userId belongs to that set. Each invoke builds a fresh instance holding the two arguments and
 * runs invokeSuspend at once, so instances are never shared between calls.
 */
package app.membership;

import auth.UserCredentials;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import app.chat.ui2.ChatUiKt;

public final class MemberIdCheck extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public UserCredentials membership;
    public Set memberIds;
    public final long userId;

    public MemberIdCheck(long userId, Continuation continuation) {
        super(3, continuation);
        this.userId = userId;
    }

    /**
     * Creating a new instance per call keeps the two argument fields from leaking between
     * concurrent invocations that share the captured userId.
     */
    public final Object invoke(Object membership, Object memberIds, Object continuation) {
        MemberIdCheck check = new MemberIdCheck(userId, (Continuation) continuation);
        check.membership = (UserCredentials) membership;
        check.memberIds = (Set) memberIds;
        return check.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        UserCredentials membership = this.membership;
        Set memberIds = this.memberIds;
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ChatUiKt.throwOnFailure(result);
        // With no credentials the answer is null, meaning unknown rather than false. The set is
        // not examined in that case, so it may be null only then.
        if (membership == null) {
            return null;
        }
        // userId is boxed as a Long, so the set must hold Long values. For example, userId 42
        // against {7L, 42L} gives TRUE, while a set holding Integer 42 gives FALSE because
        // Long.equals rejects Integers.
        if (memberIds.contains(new Long(userId))) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
