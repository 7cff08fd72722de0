package app.collect;

import sm0.c_2;

public final class TransformContinuation extends c_2 {
    public int flags;
    public final SearchTradesUseCase owner;
    public Object value;

    public TransformContinuation(SearchTradesUseCase owner, c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.searchTrades(null, this);
    }
}
