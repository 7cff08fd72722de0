/*
 * Runnable that fires a ScheduledCallback's callback only while that object's active flag is set.
 * Both variants run identical code, so the variant number never changes the outcome.
 */
package ralreno;

public final class ConditionalInvokeTask implements Runnable {
    public final /* synthetic */ int variant;
    public final /* synthetic */ ScheduledCallback this$0;

    public /* synthetic */ ConditionalInvokeTask(ScheduledCallback scheduledCallback, int i) {
        this.variant = i;
        this.this$0 = scheduledCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                // The flag is read when the task runs, not when it is scheduled, so clearing
                // active before then skips the invocation.
                if (this.this$0.active) {
                    this.this$0.callback.invoke();
                    return;
                }
                return;
            default:
                if (this.this$0.active) {
                    this.this$0.callback.invoke();
                    return;
                }
                return;
        }
    }
}
