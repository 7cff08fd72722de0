/*
 * Maps each OkHttp Protocol ordinal to a case number, from 1 for HTTP_1_0 to 6 for QUIC, so code
 * can switch over protocols. Any ordinal without an entry stays 0.
 */
package app.network;

import okhttp3.Protocol;

public abstract class ProtocolSwitchMap {

    public static final int[] $SwitchMap$okhttp3$Protocol;

    // Ordinal lookup for switching over OkHttp protocols; constants missing at runtime are skipped.
    static {
        // The array is sized from the runtime enum, so each ordinal is a valid index. Each
        // assignment has its own try, so a constant absent at runtime (NoSuchFieldError) leaves
        // only its own slot at 0.
        int[] mapping = new int[Protocol.values().length];

        try {
            mapping[Protocol.HTTP_1_0.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[Protocol.HTTP_1_1.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[Protocol.SPDY_3.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[Protocol.HTTP_2.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[Protocol.H2_PRIOR_KNOWLEDGE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[Protocol.QUIC.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        $SwitchMap$okhttp3$Protocol = mapping;
    }
}
