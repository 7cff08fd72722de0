/*
 * Resumes a suspended ComposeScreens.toMemberWithUser call. On resume it stores the result, flags
 * label, and calls toMemberWithUser again with null arguments and itself so that call can continue
 * from its saved state.
 */
package app.chat.member;

import io.getstream.chat.android.offline.repository.domain.channel.member.internal.MemberEntity;

import app.attachments3.ComposeScreens;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MemberEntityContinuation extends ContinuationImpl {
    public MemberEntity memberEntity;
    public int label;
    public Object result;

    public MemberEntityContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 is the int sign bit, the same as Integer.MIN_VALUE; OR-ing it keeps the lower
        // bits of label.
        this.label |= 0x80000000;
        return ComposeScreens.toMemberWithUser(null, null, this);
    }
}
