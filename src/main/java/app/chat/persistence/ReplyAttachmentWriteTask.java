/*
 * Callable that inserts the captured ids list inside one database transaction and returns
 * UnitMarker.INSTANCE on success. Mode 0 inserts through the owner's attachmentInsertAdapter, and
 * any other mode through its reactionInsertAdapter.
 */
package app.chat.persistence;

import androidx.room.RoomDatabase;

import app.room.result.UnitMarker;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ReplyAttachmentWriteTask implements Callable {

    public final int mode;
    public final ArrayList ids;
    public final MessageDaoImpl originalObject;

    public ReplyAttachmentWriteTask(MessageDaoImpl originalObject, ArrayList ids, int mode) {

        this.mode = mode;
        this.originalObject = originalObject;
        this.ids = ids;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0: {
                MessageDaoImpl owner = this.originalObject;
                RoomDatabase database = owner.database;

                database.beginTransaction();

                try {
                    owner.attachmentInsertAdapter.insert(this.ids);

                    // Success is marked only after the insert, so endTransaction commits. If
                    // insert throws, this line is skipped, endTransaction rolls back, and the
                    // exception reaches the caller.
                    database.setTransactionSuccessful();
                    return UnitMarker.INSTANCE;
                } finally {
                    // Running in finally closes the transaction on every exit path.
                    database.endTransaction();
                }
            }
            default: {
                MessageDaoImpl owner = this.originalObject;
                RoomDatabase database = owner.database;

                database.beginTransaction();

                try {
                    owner.reactionInsertAdapter.insert(this.ids);

                    database.setTransactionSuccessful();
                    return UnitMarker.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }
}
