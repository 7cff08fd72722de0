/*
 * Each invoke returns a new Object array with one null slot for each flow in the flows array given
 * at construction.
 */
package app.chat.state;

public final class ArrayFactory implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.flow.Flow[] flows;

    public ArrayFactory(kotlinx.coroutines.flow.Flow[] flowArr) {
        this.flows = flowArr;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new Object[this.flows.length];
    }
}
