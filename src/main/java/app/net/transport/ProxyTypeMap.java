/*
 * Fills a table indexed by Proxy.Type ordinal, in which DIRECT gives 1 and HTTP gives 2.
 */
package app.net.transport;

import java.net.Proxy;

// Maps Proxy.Type ordinals to switch case numbers.
public abstract class ProxyTypeMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] iArr = new int[Proxy.Type.values().length];
        try {
            // A type given no slot here, such as SOCKS, reads 0, and a catch keeps a slot at 0 if
            // its constant is absent at run time.
            iArr[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$net$Proxy$Type = iArr;
    }
}
