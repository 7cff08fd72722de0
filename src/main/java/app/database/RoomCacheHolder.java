/*
 * Builds three converters and two row adapters from one RoomDatabase and keeps them, together with
 * the database, in final fields.
 */
package app.database;

import androidx.room.RoomDatabase;

import app.chat.converters.FilterConverter;
import app.chat.converters.ListConverter;
import app.chat.converters.QueueConverter;
import app.chat.messages.CommandInsertAdapter;
import app.chat.messages.CommandRowAdapter;

public final class RoomCacheHolder implements CacheHolder {
    public final ListConverter database;
    public final CommandInsertAdapter flows;
    public final FilterConverter insertCache;
    public final QueueConverter observers;
    public final CommandRowAdapter pendingQueue;
    public final RoomDatabase deleteCache;

    public RoomCacheHolder(RoomDatabase roomDatabase) {
        this.deleteCache = roomDatabase;
        this.insertCache = new FilterConverter();
        this.observers = new QueueConverter();
        this.database = new ListConverter();
        // this is passed out before pendingQueue is assigned, so any read of pendingQueue through
        // this reference during the adapter's construction sees null; the three converters are
        // already set by then.
        this.flows = new CommandInsertAdapter(this, roomDatabase, 3);
        this.pendingQueue = new CommandRowAdapter(roomDatabase, 15);
    }
}
