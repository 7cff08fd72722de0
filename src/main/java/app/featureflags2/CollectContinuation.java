package app.featureflags2;

import coroutine.context.e_2;

import sm0.c_2;

/**
 * Continuation frame that stores the resumed result, then re-enters FlagFlowMapper.c with itself.
 */
public final class CollectContinuation extends c_2 {
    public Object result;
    public final FlagFlowMapper mapper;
    public int label;

    public CollectContinuation(FlagFlowMapper flagFlowMapper, e_2 continuation) {
        super(continuation);
        this.mapper = flagFlowMapper;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.mapper.c(null, this);
    }
}
