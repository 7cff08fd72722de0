/*
 * Runs one prepared database statement inside a transaction-style sequence on the owner object
 * chosen by an integer selector, or, for selector 8, just hands back the stored object. Each
 * database branch casts obj to the one type its case expects, takes a statement from that owner's
 * holder field via a(), calls c() on the owner's RoomDatabase, runs w() on the statement, then
 * p(), with f() in an inner finally and the statement passed back to the holder's c() in an outer
 * finally. No values are bound before w() in any branch. Every database branch returns
 * Unit.INSTANCE.
 */
package app.chat.messages;

import androidx.room.RoomDatabase;

import app.cache.CachedResult;
import app.chat.persistence.MessageDaoImpl;
import app.chat.persistence.ReplyAttachmentDao;
import app.database.RoomCacheHolder;
import app.images.ImageEntity;
import app.sync.DatabaseAccessor;

import chat.offline.userdb.UserDao;
import chat.thread.db.ThreadDaoImpl;
import chat.thread.db.ThreadWriteDaoImpl;

import kotlin.Unit;
import n8.n_2;

import java.util.concurrent.Callable;

/**
 * The raw Callable lets call() return either Unit.INSTANCE or, for selector 8, the held object
 * itself.
 */
public final class DatabaseUpdateTask implements Callable
{
    // Selects which DAO and statement call() uses.
    public final int __openid_switch;
    /**
     * Its runtime type must match the selector: for example selector 3 needs a RoomCacheHolder,
     * and any mismatch only shows up as a ClassCastException when call() runs.
     */
    public final Object obj;
    
    /**
     * Nothing here checks that the object and the selector agree; pairing them correctly is the
     * caller's job.
     */
    public DatabaseUpdateTask(final Object o, final int __openid_switch) {
        this.__openid_switch = __openid_switch;
        this.obj = o;
    }
    
    @Override
    public final Object call() {
        switch (this.__openid_switch) {
            // Any selector outside 0 to 8, for example 9 or -1, lands here and treats obj as a
            // UserDao.
            default: {
                // a() is called before the outer try, so if it throws, no statement exists and
                // nothing is passed back to c().
                n_2 acquire = ((UserDao)this.obj).threadQuery.a();
                RoomDatabase roomDatabase = ((UserDao)this.obj).database;
                try {
                    roomDatabase.c();
                    try {
                        // p() follows w(), so an exception from w() skips p() while the inner
                        // finally still runs f().
                        acquire.w();
                        roomDatabase.p();
                        return Unit.INSTANCE;
                    }
                    finally {
                        // This runs whether w() and p() succeeded or threw, and it runs before the
                        // statement is passed back in the outer finally.
                        roomDatabase.f();
                    }
                }
                finally {
                    ((UserDao)this.obj).threadQuery.c(acquire);
                }
            }
            // Same sequence as the default branch, using the updateAdapter holder of a
            // ThreadWriteDaoImpl.
            case 7: {
                n_2 acquire2 = ((ThreadWriteDaoImpl)this.obj).updateAdapter.a();
                final RoomDatabase database = ((ThreadWriteDaoImpl)this.obj).database;
                try {
                    database.c();
                    try {
                        acquire2.w();
                        database.p();
                        return Unit.INSTANCE;
                    }
                    finally {
                        database.f();
                    }
                }
                finally {
                    ((ThreadWriteDaoImpl)this.obj).updateAdapter.c(acquire2);
                }
            }
            case 6: {
                n_2 acquire3 = ((ThreadDaoImpl)this.obj).updateAdapter.a();
                final RoomDatabase database2 = ((ThreadDaoImpl)this.obj).database;
                try {
                    database2.c();
                    try {
                        acquire3.w();
                        database2.p();
                        return Unit.INSTANCE;
                    }
                    finally {
                        database2.f();
                    }
                }
                finally {
                    ((ThreadDaoImpl)this.obj).updateAdapter.c(acquire3);
                }
            }
            // Here the holder is deleteAdapter on a DatabaseAccessor; the call order and the Unit
            // result are unchanged.
            case 5: {
                final n_2 acquire4 = ((DatabaseAccessor)this.obj).deleteAdapter.a();
                final RoomDatabase database3 = ((DatabaseAccessor)this.obj).database;
                try {
                    database3.c();
                    try {
                        acquire4.w();
                        database3.p();
                        return Unit.INSTANCE;
                    }
                    finally {
                        database3.f();
                    }
                }
                finally {
                    ((DatabaseAccessor)this.obj).deleteAdapter.c(acquire4);
                }
            }
            case 4: {
                final n_2 acquire5 = ((ImageEntity)this.obj).statements.a();
                final RoomDatabase database4 = ((ImageEntity)this.obj).database;
                try {
                    database4.c();
                    try {
                        acquire5.w();
                        database4.p();
                        return Unit.INSTANCE;
                    }
                    finally {
                        database4.f();
                    }
                }
                finally {
                    ((ImageEntity)this.obj).statements.c(acquire5);
                }
            }
            case 3: {
                final n_2 acquire6 = ((RoomCacheHolder)this.obj).deleteCache.a();
                final RoomDatabase database5 = ((RoomCacheHolder)this.obj).database;
                try {
                    database5.c();
                    try {
                        acquire6.w();
                        database5.p();
                        return Unit.INSTANCE;
                    }
                    finally {
                        database5.f();
                    }
                }
                finally {
                    ((RoomCacheHolder)this.obj).deleteCache.c(acquire6);
                }
            }
            case 2: {
                final n_2 acquire7 = ((ReplyAttachmentDao)this.obj).updateAdapter.a();
                final RoomDatabase database6 = ((ReplyAttachmentDao)this.obj).database;
                try {
                    database6.c();
                    try {
                        acquire7.w();
                        database6.p();
                        return Unit.INSTANCE;
                    }
                    finally {
                        database6.f();
                    }
                }
                finally {
                    ((ReplyAttachmentDao)this.obj).updateAdapter.c(acquire7);
                }
            }
            // This branch uses channelQuery on a MessageDaoImpl, a different holder from the
            // threadQuery and reactionQuery fields that DatabaseWriteTask uses on the same type.
            case 1: {
                n_2 acquire8 = ((MessageDaoImpl)this.obj).channelQuery.a();
                RoomDatabase roomDatabase2 = ((MessageDaoImpl)this.obj).database;
                try {
                    roomDatabase2.c();
                    try {
                        acquire8.w();
                        roomDatabase2.p();
                        return Unit.INSTANCE;
                    }
                    finally {
                        roomDatabase2.f();
                    }
                }
                finally {
                    ((MessageDaoImpl)this.obj).channelQuery.c(acquire8);
                }
            }
            // Selector 0 casts obj to CommunicationChannel and runs from its clearStatements
            // holder.
            case 0: {
                n_2 acquire9 = ((CommunicationChannel)this.obj).clearStatements.a();
                RoomDatabase roomDatabase3 = ((CommunicationChannel)this.obj).database;
                try {
                    roomDatabase3.c();
                    try {
                        acquire9.w();
                        roomDatabase3.p();
                        return Unit.INSTANCE;
                    }
                    finally {
                        roomDatabase3.f();
                    }
                }
                finally {
                    ((CommunicationChannel)this.obj).clearStatements.c(acquire9);
                }
            }
            // No database work happens here; the cast only checks the type and returns the same
            // object that was passed to the constructor.
            case 8: {
                return (CachedResult)this.obj;
            }
        }
    }
}
