package app.chat.persistence;

import app.function.Function1;
import app.ui.shared.ComposeComponents;
import coroutine.context.Continuation2;

import java.util.List;

/**
 * Mode 0 calls loadMessagesByIds and any other mode calls queryMessagesByIds. Both get the stored
 * owner and repository.
 */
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
        // The argument must be a Continuation2, or the cast throws ClassCastException.
        Continuation2 continuation = (Continuation2) invokeLambda;
        switch (mode) {
            case 0:
                return ComposeComponents.loadMessagesByIds(owner, repository, continuation);
            default:
                return ComposeComponents.queryMessagesByIds(owner, repository, continuation);
        }
    }
}
