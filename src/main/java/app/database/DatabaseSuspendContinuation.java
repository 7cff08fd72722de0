/*
 * Resumes DatabaseWorker.access: invokeSuspend stores the result, sets the sign bit of state while
 * keeping its lower bits, and calls access again with two null arguments and this object.
 */
package app.database;

public final class DatabaseSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final DatabaseWorker this$0;

    public DatabaseSuspendContinuation(DatabaseWorker databaseWorker, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = databaseWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.access(null, null, this);
    }
}
