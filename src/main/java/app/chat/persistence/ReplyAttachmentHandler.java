/*
 * Function1 that passes its argument to the owner's loadAttachments when mode is 0, or to
 * loadReactions for any other mode. It always returns UnitMarker.INSTANCE.
 */
package app.chat.persistence;

import kotlin.jvm.functions.Function1;
import app.room.result.UnitMarker;
import collection.ArrayMap;

public final class ReplyAttachmentHandler implements Function1 {
    public final int mode;
    public final MessageDaoImpl owner;

    public ReplyAttachmentHandler(MessageDaoImpl owner, int mode) {

        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object operation) {
        switch (mode) {
            case 0:
                // An argument that is not an ArrayMap fails the cast before any load runs.
                owner.loadAttachments((ArrayMap) operation);
                break;
            default:
                owner.loadReactions((ArrayMap) operation);
                break;
        }
        return UnitMarker.INSTANCE;
    }
}
