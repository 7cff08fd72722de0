package app.flow3;

/**
 * Frame for resuming PagingDataFlow.collect.
 */
public final class ClientContinuation extends sm0.c_2 {

    public int label;
    public Object result;
    public final PagingDataFlow this$0;

    public ClientContinuation(PagingDataFlow owner, qm0.e_2 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
