/*
 * Room DAO for the stream_chat_thread table: the constructor builds an insert adapter and two row
 * adapters over the given database, each with its own integer argument, and
 * selectByParentMessageId runs a one-parameter SELECT as a cancellable query through
 * DbUtils.execute.
 */
package chat.thread.db;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import app.chat.converters.DateMillisConverter;
import app.chat.converters.ListConverter;
import app.chat.messages.CommandInsertAdapter;
import app.chat.messages.CommandRowAdapter;
import app.chat.ui2.ChatUiKt;
import app.room.query.DbUtils;
import app.room.query.SqlQuery;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThreadDaoImpl implements ThreadDao {
    public final RoomDatabase database;
    public final CommandInsertAdapter insertAdapter;
    public final CommandRowAdapter deleteAdapter;
    public final CommandRowAdapter updateAdapter;
    public final ListConverter threadConverter = new ListConverter();
    public final DateMillisConverter listConverter = new DateMillisConverter();

    public ThreadDaoImpl(RoomDatabase database) {
        this.database        = database;
        this.insertAdapter   = new CommandInsertAdapter(this, database, 6);
        this.deleteAdapter   = new CommandRowAdapter(database, 19);
        this.updateAdapter   = new CommandRowAdapter(database, 20);
    }

    public final Object selectByParentMessageId(String parentMessageId, ContinuationImpl continuation) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM stream_chat_thread WHERE parentMessageId=?");
        // Index 1 because SQLite parameter indexes start at 1; the query was acquired with one
        // argument slot for its single placeholder.
        query.bindString(1, parentMessageId);
        CancellationSignal signal = ChatUiKt.createCancellationSignal();
        // The operation receives this DAO and the bound query; the method returns whatever
        // DbUtils.execute gives for the continuation, so callers must treat it as a suspending
        // result.
        CommunicationChannel operation = new CommunicationChannel(this, query, 0);
        return DbUtils.execute(database, false, signal, operation, continuation);
    }
}
