package app.chat.state;

public final class ArrayFactory implements bn0.a_2 {
    public final up0.j_2[] flows;

    public ArrayFactory(up0.j_2[] flowArr) {
        this.flows = flowArr;
    }

    @Override // bn0.a_2
    public final Object invoke() {
        // Elements start as null; an empty flows array yields a zero-length array.
        return new Object[this.flows.length];
    }
}
