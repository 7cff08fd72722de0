/*
 * Holds a Room database together with an insert adapter and a row adapter built on it, plus a list
 * converter and a date converter kept as fields.
 */
package app.sync;

import androidx.room.RoomDatabase;

import app.chat.converters.DateMillisConverter;
import app.chat.converters.ListConverter;
import app.chat.messages.CommandInsertAdapter;
import app.chat.messages.CommandRowAdapter;

public final class DatabaseAccessor implements DatabaseApi {
    public final CommandRowAdapter deleteAdapter;
    public final RoomDatabase database;
    public final CommandInsertAdapter insertAdapter;
    public final ListConverter listConverter = new ListConverter();
    public final DateMillisConverter dateMillisConverter = new DateMillisConverter();

    public DatabaseAccessor(RoomDatabase database) {
        this.database = database;
        // The insert adapter receives this accessor; field initializers run before the constructor
        // body, so both converters already exist when it is built.
        this.insertAdapter = new CommandInsertAdapter(this, database, 5);
        this.deleteAdapter = new CommandRowAdapter(database, 18);
    }
}
