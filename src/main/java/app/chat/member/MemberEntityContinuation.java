package app.chat.member;

import io.getstream.chat.android.offline.repository.domain.channel.member.internal.MemberEntity;

import app.attachments3.ComposeScreens;

import coroutine.context.e_2;

import sm0.c_2;

public final class MemberEntityContinuation extends c_2 {
    public MemberEntity memberEntity;
    public int label;
    public Object result;

    public MemberEntityContinuation(e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label so toMemberWithUser sees this call as a resume of this
        // continuation, not a fresh call.
        this.label |= 0x80000000;
        return ComposeScreens.toMemberWithUser(null, null, this);
    }
}
