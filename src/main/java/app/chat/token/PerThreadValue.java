/*
 * Gives each thread its own lazily built value: kind 0 calls the function held by a ValueHolder
 * source, while any other kind builds and initialises a Mac from a MacSpec. ThreadLocal runs
 * initialValue once per thread on that thread's first get, so every thread works with a separately
 * initialised Mac and no Mac object is shared across threads.
 */
package app.chat.token;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

import crypto.MacSpec;
import crypto.QuoteSectionKt;

public final class PerThreadValue extends ThreadLocal {
    public final int kind;
    public final Object source;

    public PerThreadValue(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object initialValue() {
        // The source object must match the kind; a mismatched pair throws ClassCastException on
        // the first get from a thread.
        switch (this.kind) {
            case 0:
                return ((ValueHolder) this.source).value.invoke();
            default:
                MacSpec macSpec = (MacSpec) this.source;
                try {
                    QuoteSectionKt factory = QuoteSectionKt.instance;
                    String mac = macSpec.algorithm;
                    Object o = factory.provider.getInstance(mac);
                    Mac macInstance = (Mac) o;
                    macInstance.init(macSpec.key);
                    return macInstance;
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
        }
    }
}
