/*
 * Defines a protobuf-lite message on the shaded protobuf runtime that holds two int fields: a key
 * size under field number 2 and a version under field number 3. A single default instance is
 * created when the class loads. That instance seeds every builder, every parse and the parser. The
 * runtime reaches construction, building, parsing and the default instance through the dispatch
 * switch in k.
 */
package crypto.keyformat;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class KeyFormat extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite implements com.google.crypto.tink.shaded.protobuf.z0_2 {
    private static final KeyFormat DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    /**
     * Volatile so that a parser published inside the synchronized block in k is seen fully built
     * by threads that read it without taking the lock.
     */
    private static volatile com.google.crypto.tink.shaded.protobuf.f1_2 PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int keySize_;
    private int version_;

    public static final class Builder extends com.google.crypto.tink.shaded.protobuf.d0_2 implements com.google.crypto.tink.shaded.protobuf.z0_2 {
        /**
         * The int argument is ignored; it only gives k a public way to reach the private
         * no-argument constructor.
         */
        public Builder(int i) {
            this();
        }

        @Override
        public final GeneratedMessageLite b() {
            return a;
        }

        @Override
        public final Object clone() {
            return f_5();
        }

        private Builder() {
            // Every builder starts from the shared default instance, so fields left unset keep the
            // Java int default of 0.
            super(KeyFormat.getDefaultInstance());
        }
    }

    static {
        KeyFormat keyFormat = new KeyFormat();
        DEFAULT_INSTANCE = keyFormat;
        GeneratedMessageLite.v(KeyFormat.class, keyFormat);
    }

    private KeyFormat() {
    }

    public static KeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes straight into the given instance instead of going through a builder, so passing the
     * shared default instance would change what getDefaultInstance returns to every caller.
     */
    public static void setKeySize(KeyFormat keyFormat, int keySize) {
        keyFormat.keySize_ = keySize;
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.j();
    }

    /**
     * Parsing starts from DEFAULT_INSTANCE, so an int field absent from the data reads back as 0.
     */
    public static KeyFormat parseFrom(com.google.crypto.tink.shaded.protobuf.v_2 registry, com.google.crypto.tink.shaded.protobuf.i_2 data) throws com.google.crypto.tink.shaded.protobuf.k0_2 {
        return (KeyFormat) GeneratedMessageLite.t(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.d0_2 a() {
        return r();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite b() {
        return m();
    }

    @Override
    public final Object k(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyFormat();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                // Field names are read reflectively by the runtime.
                return new com.google.crypto.tink.shaded.protobuf.j1_2(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the unlocked read serves the common case, and the re-read
            // under the class lock stops two threads that both saw null from each creating a
            // parser.
            case GET_PARSER: {
                com.google.crypto.tink.shaded.protobuf.f1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (KeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.a_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // The message always reports itself as initialized, so the setter case below has
            // nothing to record and returns null.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Any other MethodToInvoke value is rejected with UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
