/*
 * Wraps one of two ComposeComponents message lookups as a Function1 whose only argument is a
 * coroutine Continuation. The owner and the id list captured at construction are passed along with
 * that Continuation.
 */
package app.chat.persistence;

import kotlin.jvm.functions.Function1;
import app.ui.shared.ComposeComponents;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class ReplyAttachmentFunction implements Function1 {

    public final int mode;
    public final MessageDaoImpl owner;
    public final List repository;

    public ReplyAttachmentFunction(MessageDaoImpl owner, List repository, int mode) {

        this.mode = mode;
        this.owner = owner;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object invokeLambda) {
        // The argument must be a Continuation, or the cast throws ClassCastException.
        Continuation continuation = (Continuation) invokeLambda;
        // Mode 0 selects loadMessagesByIds, and every other value falls through to
        // queryMessagesByIds.
        switch (mode) {
            case 0:
                return ComposeComponents.loadMessagesByIds(owner, repository, continuation);
            default:
                return ComposeComponents.queryMessagesByIds(owner, repository, continuation);
        }
    }
}
