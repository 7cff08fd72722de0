/*
 * Room-backed command store: the constructor binds each adapter to the given database, and
 * loadCommandsByChannelTypes fills a map from channel type to command list with rows of
 * command_inner_entity whose channelType is one of the map's keys. TransactionTask uses
 * clearAdapter and resetAdapter from here to run a single statement inside a transaction.
 */
package app.command.data;

import android.database.Cursor;

import androidx.compose.runtime.m3_2;
import androidx.room.RoomDatabase;

import converters.Converters;

import h8.l0_2;

import app.chat.compose3.q_2;

import java.util.ArrayList;
import java.util.Iterator;

import app.chat.messages.CommandInsertAdapter;
import app.chat.messages.CommandRowAdapter;

import v.q1_2;

public final class CommandLocalSource implements CommandDataSource {
    public final Converters converters = new Converters();
    public final RoomDatabase database;
    public final CommandInsertAdapter insertAdapter;
    public final CommandClearStatement deleteAdapter;
    public final CommandRowAdapter clearAdapter;
    public final CommandRowAdapter resetAdapter;

    public CommandLocalSource(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new CommandInsertAdapter(this, roomDatabase, 1);
        this.deleteAdapter = new CommandClearStatement(roomDatabase, 0);
        this.clearAdapter = new CommandRowAdapter(roomDatabase, 5);
        this.resetAdapter = new CommandRowAdapter(roomDatabase, 6);
    }

    /**
     * The map must already hold a list for each wanted channel type: rows are appended to the list
     * found under their channelType, and rows with no list are skipped. An empty key set returns
     * before any query.
     */
    public final void loadCommandsByChannelTypes(v.e_2 map) {
        v.b_2 keys = (v.b_2) map.keySet();
        if (keys.a.isEmpty()) {
            return;
        }
        // Too many keys for a single query: load them in chunks.
        if (map.c > 999) {
            // 999 matches SQLite's long-standing default limit on bound parameters per statement.
            j3.i_2.L(map, new m3_2(this, 11));
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT `name`,`description`,`args`,`set`,`channelType`,`id` FROM `command_inner_entity` WHERE `channelType` IN (");
        q1_2 arraySet = keys.a;
        int size = arraySet.c;
        q_2.C(size, builder);
        builder.append(")");
        String sql = builder.toString();
        l0_2 acquire = l0_2.d(size, sql);
        // Bind positions start at 1 and rise by one per key, in the key set's iteration order.
        int index = 1;
        Iterator iterator = keys.iterator();
        while (true) {
            v.l_2 elementIterator = (v.l_2) iterator;
            if (!elementIterator.hasNext()) {
                break;
            }
            String str = (String) elementIterator.next();
            acquire.s(index, str);
            index++;
        }
        Cursor queryCursor = j8.b_2.f0(this.database, acquire, false);
        try {
            int findColumnIndex = j8.a_2.y(queryCursor, "channelType");
            // A -1 index ends the method with no rows added; the finally block still closes the
            // cursor.
            if (findColumnIndex == -1) {
                return;
            }
            // Columns are read by fixed position 0 to 5, matching the SELECT order name,
            // description, args, set, channelType, id.
            while (queryCursor.moveToNext()) {
                ArrayList arrayList = (ArrayList) map.get(queryCursor.getString(findColumnIndex));
                if (arrayList != null) {
                    String name = queryCursor.getString(0);
                    String description = queryCursor.getString(1);
                    String args = queryCursor.getString(2);
                    String set = queryCursor.getString(3);
                    String channelType = queryCursor.getString(4);
                    CommandRecord commandRecord = new CommandRecord(name, description, args, set, channelType);
                    // id is assigned after construction because the CommandRecord constructor
                    // takes only the five text columns.
                    commandRecord.id = queryCursor.getInt(5);
                    arrayList.add(commandRecord);
                }
            }
        } finally {
            // Closing in finally releases the cursor on the early return and on any exception.
            queryCursor.close();
        }
    }
}
