package scroll.internal;

import sm0.c_2;

final class ScrollerContinuation extends c_2 {
    public final ScrollSupport oScrollSupport;
    public Object result;
    public int label;

    public ScrollerContinuation(ScrollSupport scrollSupport, c_2 completion) {
        super(completion);
        this.oScrollSupport = scrollSupport;
    }

    /**
     * Stores the resumed value and sets the sign bit of label, then re-enters
     * ScrollSupport.perform with this same object and null as the second argument.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ScrollSupport.perform(this.oScrollSupport, null, this);
    }
}
