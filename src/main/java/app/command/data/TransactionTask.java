/*
 * Callable that runs a statement taken from one of CommandLocalSource's two adapters inside a
 * database transaction and returns Unit: kind 0 uses clearAdapter, any other kind uses
 * resetAdapter.
 */
package app.command.data;

import androidx.room.RoomDatabase;

import h8.n0_2;

import java.util.concurrent.Callable;

import kotlin.Unit;
import n8.n_2;

public final class TransactionTask implements Callable {
    public final int kind;
    public final CommandLocalSource repository;

    public TransactionTask(CommandLocalSource commandLocalSource, int kind) {
        this.kind = kind;
        this.repository = commandLocalSource;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        CommandLocalSource commandLocalSource = this.repository;
        switch (kind) {
            case 0:
                n0_2 statementFactory = commandLocalSource.clearAdapter;
                RoomDatabase roomDatabase = commandLocalSource.database;
                n_2 stmt = statementFactory.a();
                try {
                    roomDatabase.c();
                    try {
                        // If w throws, p is skipped, f still runs in the inner finally and c in
                        // the outer one, and the exception reaches the caller of call.
                        stmt.w();
                        roomDatabase.p();
                        // Returning Unit.INSTANCE gives a Kotlin caller a Unit result; both
                        // finally blocks run after the return value is computed.
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase.f();
                    }
                } finally {
                    statementFactory.c(stmt);
                }
            // Same sequence as case 0 but on resetAdapter; any kind other than 0, including
            // negatives, ends up here.
            default:
                n0_2 statementFactory2 = commandLocalSource.resetAdapter;
                RoomDatabase roomDatabase2 = commandLocalSource.database;
                n_2 stmt2 = statementFactory2.a();
                try {
                    roomDatabase2.c();
                    try {
                        stmt2.w();
                        roomDatabase2.p();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase2.f();
                    }
                } finally {
                    statementFactory2.c(stmt2);
                }
        }
    }
}
