/*
 * Keeps a timestamp and an i_2 instance and passes both to a static i_2 method, chosen by kind, on
 * each invoke.
 */
package app.braze.dispatch3;

public final class GeofenceTimestampSupplier implements kotlin.jvm.functions.Function0 {
    
    public final int kind;
    
    public final long timestamp;
    
    public final com.braze.managers.i_2 manager;
    
    public GeofenceTimestampSupplier(long timestamp, com.braze.managers.i_2 manager, int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.manager = manager;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 calls i_2.b and every other kind calls i_2.a, so the method letter does not
            // follow the kind number.
            case 0:
                return com.braze.managers.i_2.b(this.timestamp, this.manager);
            default:
                return com.braze.managers.i_2.a(this.timestamp, this.manager);
        }
    }
}
