/*
 * Holds three arbitrary values. The shorter constructors fill missing slots with
 * SingletonHolder.INSTANCE, never null. There is no equals override, so triples compare by
 * identity.
 */
package app.util.triple;

import app.holder.SingletonHolder;

public final class StateTriple {

    public final Object first;
    public final Object second;
    public final Object third;

    public StateTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * For example, new StateTriple(a) has second and third both set to SingletonHolder.INSTANCE.
     */
    public StateTriple(Object first) {
        this(first, SingletonHolder.INSTANCE, SingletonHolder.INSTANCE);
    }

    public StateTriple(Object first, Object second) {
        this(first, second, SingletonHolder.INSTANCE);
    }
}
