/*
 * Single Function2 class standing for three different composable calls, chosen by the kind each
 * constructor fixes. Kind 0 renders ConversationScreens.MessageRow, kind 1 renders
 * ChatComposablesKt.PollContent, and kind 2 renders FilterMapper.ItemList. The fields are shared
 * untyped slots whose meaning depends on kind. Each constructor fills them, and invoke casts them
 * back in that branch's order. invoke receives a Composer and an Integer, ignores the Integer, and
 * passes on the Composer with a per-branch constant wrapped by h2_2.B.
 */
package app.poll.ui;

import androidx.compose.runtime.h2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.chat.compose3.ChatComposablesKt;

import app.compose.util.FilterMapper;

import f0.b1_2;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.Poll;

import java.util.List;

import messagerow.MessageRowConfig;
import messagerow.MessageRowItem;

import app.chat.quickactions.QuickActionItem;

import s1.s_2;

public final class PollComposableLambda implements Function2 {
    /**
     * Set only by the constructor used: 0 for MessageRow, 1 for PollContent, 2 for ItemList.
     */
    public final int kind;
    /**
     * Holds a MessageRowItem for kind 0, a Message for kind 1 and a List for kind 2.
     */
    public final Object subject;
    /**
     * Holds a MessageRowConfig for kind 0, a Poll for kind 1 and an o1.b_2 for kind 2.
     */
    public final Object model;
    public final boolean flag;
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * Holds an s_2 modifier for kinds 0 and 2, but a Function1 for kind 1.
     */
    public final Object modifierOrCallback;
    /**
     * Holds a String for kind 0, a Function1 for kind 1 and a b1_2 for kind 2.
     */
    public final Object extra;
    /**
     * Holds a QuickActionItem for kind 0, a Function1 for kind 1 and an f0.h_2 for kind 2.
     */
    public final Object handler;
    /**
     * Holds a Function0 for kinds 0 and 2 and a Function2 for kind 1.
     */
    public final kotlin.Function action;
    /**
     * Holds a Function0 for kind 0, a Function3 for kind 1 and a Function2 for kind 2.
     */
    public final kotlin.Function content;

    /**
     * Every cast must match what the constructor for this kind stored. A slot filled with another
     * type would throw ClassCastException here.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ConversationScreens.MessageRow((MessageRowItem) this.subject, (MessageRowConfig) this.model, (s_2) this.modifierOrCallback, this.flag, (String) this.extra, this.callback, (QuickActionItem) this.handler, (kotlin.jvm.functions.Function0) this.action, (kotlin.jvm.functions.Function0) this.content, composer, h2_2.B(24649));
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ChatComposablesKt.PollContent((Message) this.subject, (Poll) this.model, this.flag, this.callback, (kotlin.jvm.functions.Function1) this.modifierOrCallback, (kotlin.jvm.functions.Function1) this.extra, (kotlin.jvm.functions.Function1) this.handler, (Function2) this.action, (Function3) this.content, composer2, h2_2.B(1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                FilterMapper.ItemList((s_2) this.modifierOrCallback, (List) this.subject, this.callback, (o1.b_2) this.model, this.flag, (b1_2) this.extra, (f0.h_2) this.handler, (kotlin.jvm.functions.Function0) this.action, (Function2) this.content, composer3, h2_2.B(24577));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 1. The trailing int is accepted but not stored.
     */
    public PollComposableLambda(Message message, Poll poll, boolean z, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function1 function14, Function2 function2, Function3 function3, int i) {
        this.kind = 1;
        this.subject = message;
        this.model = poll;
        this.flag = z;
        this.callback = function1;
        this.modifierOrCallback = function12;
        this.extra = function13;
        this.handler = function14;
        this.action = function2;
        this.content = function3;
    }

    /**
     * Builds kind 0. The trailing int is accepted but not stored.
     */
    public PollComposableLambda(MessageRowItem item, MessageRowConfig config, s_2 modifier, boolean z, String str, kotlin.jvm.functions.Function1 function1, QuickActionItem quickActionItem, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i) {
        this.kind = 0;
        this.subject = item;
        this.model = config;
        this.modifierOrCallback = modifier;
        this.flag = z;
        this.extra = str;
        this.callback = function1;
        this.handler = quickActionItem;
        this.action = function0;
        this.content = function02;
    }

    /**
     * Builds kind 2. The trailing int is accepted but not stored.
     */
    public PollComposableLambda(s_2 modifier, List list, kotlin.jvm.functions.Function1 function1, o1.b_2 composableLambda, boolean z, b1_2 b1, f0.h_2 h, kotlin.jvm.functions.Function0 function0, Function2 function2, int i) {
        this.kind = 2;
        this.modifierOrCallback = modifier;
        this.subject = list;
        this.callback = function1;
        this.model = composableLambda;
        this.flag = z;
        this.extra = b1;
        this.handler = h;
        this.action = function0;
        this.content = function2;
    }
}
