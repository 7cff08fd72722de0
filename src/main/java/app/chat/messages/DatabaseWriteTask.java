/*
 * Binds a key and a value into a prepared statement and executes it through the same a(), c(),
 * w(), p(), f() sequence, chosen by kind. Kind 0 works on a CommunicationChannel's
 * insertStatements, kind 1 on a MessageDaoImpl's reactionQuery, and every other kind on its
 * threadQuery. Date values are turned into a Long and bound as null when the converter yields
 * null. Each path returns Unit.INSTANCE.
 */
package app.chat.messages;

import androidx.room.RoomDatabase;

import app.chat.converters.DateMillisConverter;
import app.chat.persistence.MessageDaoImpl;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;
import n8.n_2;

public final class DatabaseWriteTask implements Callable {
    // Selects which statement call() runs.
    public final int kind;
    /**
     * It must be a CommunicationChannel for kind 0 and a MessageDaoImpl otherwise; a
     * MessageDaoImpl passed with kind 0 fails the cast in call().
     */
    public final Object owner;
    public final String key;
    /**
     * The value is read as a String in the default branch and as a Date for kinds 0 and 1.
     */
    public final Object value;

    /**
     * The date comes before the id in the parameters, but call() binds the date at position 1 and
     * chatId at position 2.
     */
    DatabaseWriteTask(CommunicationChannel channel, Date eventDate, String chatId) {
        this.kind = 0;
        this.owner = channel;
        this.value = eventDate;
        this.key = chatId;
    }

    public DatabaseWriteTask(MessageDaoImpl dao, String key, Object value, int kind) {
        this.kind = kind;
        this.owner = dao;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object call() {
        Long timestamp;
        kotlin.Unit unit;
        n_2 acquire;
        RoomDatabase database;
        switch (this.kind) {
            default: {
                MessageDaoImpl dao = (MessageDaoImpl) this.owner;
                acquire = dao.threadQuery.a();
                // The key always goes to position 1 and the String value to position 2, both
                // before the transaction steps begin.
                acquire.s(1, this.key);
                acquire.s(2, (String) this.value);
                database = dao.database;
                try {
                    database.c();
                    try {
                        acquire.w();
                        database.p();
                        unit = Unit.INSTANCE;
                        return unit;
                    }
                    finally {
                        database.f();
                    }
                }
                finally {
                    dao.threadQuery.c(acquire);
                }
            }
            case 1: {
                MessageDaoImpl dao = (MessageDaoImpl) this.owner;
                acquire = dao.reactionQuery.a();
                acquire.s(1, this.key);
                timestamp = DateMillisConverter.unsafeGetConverter((Date) this.value);
                // When the conversion yields null, h0(2) is used instead of K(2, timestamp), so no
                // Long is unboxed.
                if (timestamp == null) {
                    acquire.h0(2);
                } else {
                    acquire.K(2, timestamp);
                }
                database = dao.database;
                try {
                    database.c();
                    try {
                        acquire.w();
                        database.p();
                        unit = Unit.INSTANCE;
                        return unit;
                    }
                    finally {
                        database.f();
                    }
                }
                finally {
                    dao.reactionQuery.c(acquire);
                }
            }
            // The empty case exits the switch, so kind 0 runs the code after it.
            case 0: 
        }
        CommunicationChannel channel = (CommunicationChannel) this.owner;
        acquire = channel.insertStatements.a();
        // The order is reversed from case 1: the timestamp goes to position 1 and the key to
        // position 2.
        timestamp = DateMillisConverter.unsafeGetConverter((Date) this.value);
        if (timestamp == null) {
            acquire.h0(1);
        } else {
            acquire.K(1, timestamp);
        }
        acquire.s(2, this.key);
        database = channel.database;
        try {
            database.c();
            try {
                acquire.w();
                database.p();
                unit = Unit.INSTANCE;
            }
            finally {
                database.f();
            }
        }
        finally {
            channel.insertStatements.c(acquire);
        }
        // unit is set only after p() returns; if w() or p() throws, both finally blocks run and
        // the exception propagates instead.
        return unit;
    }
}
