package app.collect;

import coroutine.context.e_2;
import sm0.c_2;

public final class CollectContinuation extends c_2 {
    public Object value;
    public int flags;
    public final RecentSearchesFlowMapper owner;

    public CollectContinuation(RecentSearchesFlowMapper mapper, e_2 continuation2) {
        super(continuation2);
        this.owner = mapper;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
