/*
 * Constructs an AnyMapConverter and a CommandRowAdapter bound to the given database with the value
 * 7, and keeps neither.
 */
package attachment.upload;

import androidx.room.RoomDatabase;

import app.chat.converters.AnyMapConverter;
import app.chat.messages.CommandRowAdapter;

public final class CacheDatabaseSetup {
    public CacheDatabaseSetup(RoomDatabase roomDatabase) {
        new AnyMapConverter();
        new CommandRowAdapter(roomDatabase, 7);
    }
}
