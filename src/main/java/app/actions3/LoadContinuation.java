/*
 * Holds the suspended state of AddressEntryViewModel.loadPage (the owning view model, the state
 * number in label, the last result and a saved token) and re-enters loadPage with itself when
 * resumed.
 */
package app.actions3;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AddressEntryViewModel this$0;
    public int label;
    public Object result;
    public String token;

    public LoadContinuation(AddressEntryViewModel $this_loadPage, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = $this_loadPage;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return AddressEntryViewModel.loadPage(this.this$0, null, this);
    }
}
