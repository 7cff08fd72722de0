/*
 * Room write DAO over the given database; it keeps only the database, an update adapter built with
 * its own integer argument, and a ListConverter, and declares no query methods of its own.
 */
package chat.thread.db;

import androidx.room.RoomDatabase;

import app.chat.converters.ListConverter;
import app.chat.messages.CommandInsertAdapter;
import app.chat.messages.CommandRowAdapter;

public final class ThreadWriteDaoImpl implements ThreadWriteDao {
    public final RoomDatabase database;
    public final CommandRowAdapter updateAdapter;
    public final ListConverter threadConverter = new ListConverter();

    public ThreadWriteDaoImpl(RoomDatabase database) {
        this.database = database;
        // the insert adapter is created but not kept
        new CommandInsertAdapter(this, database, 7);
        this.updateAdapter = new CommandRowAdapter(database, 21);
    }
}
