/*
 * Kotlin no-argument function that holds a timestamp, an i_2 instance and a string key. On invoke
 * it passes all three to i_2.a when kind is 0, or to i_2.b otherwise.
 */
package app.braze.dispatch3;

public final class GeofenceEventSupplier implements kotlin.jvm.functions.Function0 {
    
    public final int kind;
    
    public final long timestamp;
    
    public final com.braze.managers.i_2 manager;
    
    public final String key;
    
    public GeofenceEventSupplier(long timestamp, com.braze.managers.i_2 manager, String key, int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.manager = manager;
        this.key = key;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.managers.i_2.a(this.timestamp, this.manager, this.key);
            default:
                // Any kind but 0, negatives included, reaches this call.
                return com.braze.managers.i_2.b(this.timestamp, this.manager, this.key);
        }
    }
}
