/*
 * Holds an m_2 instance and on invoke passes it to m_2.c for kind 0, m_2.b for kind 1, or m_2.a
 * for any other kind.
 */
package app.braze.dispatch3;

public final class MessageSupplier implements kotlin.jvm.functions.Function0 {
    
    public final int kind;
    
    public final com.braze.managers.m_2 target;
    
    public MessageSupplier(com.braze.managers.m_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.managers.m_2.c(this.target);
            case 1:
                return com.braze.managers.m_2.b(this.target);
            default:
                // Kinds 2 and up, and negatives, take this branch.
                return com.braze.managers.m_2.a(this.target);
        }
    }
}
