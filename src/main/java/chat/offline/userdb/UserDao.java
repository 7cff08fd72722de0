/*
 * Holds a Room database together with one instance of each column converter and two statement
 * adapters built over that database. UserQueryCallable reads the database and the converters from
 * these fields when it turns cursor rows into records.
 */
package chat.offline.userdb;

import androidx.room.RoomDatabase;

import app.chat.converters.AnyMapConverter;
import app.chat.converters.DateMillisConverter;
import app.chat.converters.ListConverter;
import app.chat.converters.PrivacySettingsConverter;
import app.chat.converters.StringMapConverter;

import app.chat.messages.CommandInsertAdapter;
import app.chat.messages.CommandRowAdapter;

public final class UserDao implements UserCacheWriter {
    public final DateMillisConverter dateConverter = new DateMillisConverter();
    public final PrivacySettingsConverter privacySettingsConverter = new PrivacySettingsConverter();
    public final ListConverter listConverter = new ListConverter();
    public final StringMapConverter mapConverter = new StringMapConverter();
    public final AnyMapConverter extraDataConverter = new AnyMapConverter();
    public final RoomDatabase database;
    public final CommandInsertAdapter insertAdapter;
    public final CommandRowAdapter updateAdapter;

    public UserDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The insert adapter also receives this DAO, and because field initializers run first,
        // every converter above is already set when it is built.
        this.insertAdapter = new CommandInsertAdapter(this, roomDatabase, 8);
        this.updateAdapter = new CommandRowAdapter(roomDatabase, 22);
    }
}
