/*
 * Kotlin no-argument function that keeps one string key. On invoke it passes the key to a static
 * method, chosen by kind, on i_2, i0_2, k0_2, m_2, t_2 or y_2, and returns that method's result.
 */
package app.braze.dispatch3;

import com.braze.managers.i0_2;
import com.braze.managers.k0_2;
import com.braze.managers.y_2;

public final class StringKeySupplier implements kotlin.jvm.functions.Function0 {
    
    public final int kind;
    
    public final String key;
    
    public StringKeySupplier(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }
    
    @Override
    public final Object invoke() {
        // Kinds 0–2 call i_2.b, c and d; 3 calls i0_2.b; 4 calls k0_2.b; 5 calls m_2.b; 6 calls
        // t_2.a.
        switch (this.kind) {
            case 0:
                return com.braze.managers.i_2.b(this.key);
            case 1:
                return com.braze.managers.i_2.c(this.key);
            case 2:
                return com.braze.managers.i_2.d(this.key);
            case 3:
                return i0_2.b(this.key);
            case 4:
                return k0_2.b(this.key);
            case 5:
                return com.braze.managers.m_2.b(this.key);
            case 6:
                return com.braze.managers.t_2.a(this.key);
            default:
                // Kind 7 and every unlisted kind call y_2.b.
                return y_2.b(this.key);
        }
    }
}
