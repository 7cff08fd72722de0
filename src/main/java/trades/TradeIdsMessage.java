/*
 * Defines a protobuf-lite message with a single repeated field, tradeIds, at field number 1. One
 * default instance, created and registered in the static initializer, backs the parser, the
 * builder and getDefaultInstance. The method i answers the library's MethodToInvoke requests. The
 * Builder changes its wrapped instance only through the static addAllTradeIds and clearTradeIds
 * helpers, and it calls f() before each of them.
 */
package trades;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.a1_2;
import com.google.protobuf.e0_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.j0_2;
import com.google.protobuf.k1_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.r0_2;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public final class TradeIdsMessage extends GeneratedMessageLite implements a1_2 {
    private static final TradeIdsMessage DEFAULT_INSTANCE;
    /**
     * Created lazily on the first GET_PARSER request. It is volatile so the double-checked lock in
     * i publishes a fully built parser to other threads.
     */
    private static volatile g1_2 PARSER;
    public static final int TRADE_IDS_FIELD_NUMBER = 1;
    private int tradeIdsMemoizedSerializedSize = -1;
    // The field name is looked up through the message info below
    private j0_2 tradeIds_ = r0_2.e;

    static {
        TradeIdsMessage tradeIdsMessage = new TradeIdsMessage();
        DEFAULT_INSTANCE = tradeIdsMessage;
        GeneratedMessageLite.s(TradeIdsMessage.class, tradeIdsMessage);
    }

    private TradeIdsMessage() {
    }

    public static TradeIdsMessage parseFrom(FileInputStream fileInputStream) throws m0_2 {
        return (TradeIdsMessage) GeneratedMessageLite.q(DEFAULT_INSTANCE, fileInputStream);
    }

    public static void addAllTradeIds(TradeIdsMessage tradeIdsMessage, ArrayList arrayList) {
        List tradeIds = tradeIdsMessage.tradeIds_;
        // An immutable list is replaced by a mutable copy of twice its size
        if (!((com.google.protobuf.c_2) tradeIds).a) {
            // An empty list gives a capacity of 0, and a list of 3 IDs gives 6.
            int capacity = tradeIds.size() * 2;
            tradeIdsMessage.tradeIds_ = ((r0_2) tradeIds).a(capacity);
        }
        // Runs after the possible copy, so it receives the list now stored in tradeIds_, not the
        // one that was replaced.
        com.google.protobuf.a_2.c(arrayList, tradeIdsMessage.tradeIds_);
    }

    public static void clearTradeIds(TradeIdsMessage tradeIdsMessage) {
        // getClass() throws NullPointerException for a null message before the field is written.
        // The old list object is dropped rather than emptied, so anyone still holding it keeps its
        // contents.
        tradeIdsMessage.getClass();
        tradeIdsMessage.tradeIds_ = r0_2.e;
    }

    public static TradeIdsMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TradeIdsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object i(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TradeIdsMessage();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return new k1_2(DEFAULT_INSTANCE, "", new Object[]{"tradeIds_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                g1_2 parser = PARSER;
                // Checked again inside the lock so two threads racing here create only one parser.
                if (parser == null) {
                    synchronized (TradeIdsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.a_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, since its only field is repeated and
                // none are required.
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final j0_2 getTradeIdsList() {
        return this.tradeIds_;
    }

    public static final class Builder extends e0_2 implements a1_2 {
        /**
         * The int argument is ignored; every builder starts from the default instance.
         */
        public Builder(int i) {
            this();
        }

        public final void addAllTradeIds(ArrayList arrayList) {
            f();
            TradeIdsMessage.addAllTradeIds((TradeIdsMessage) instance, arrayList);
        }

        public final void clearTradeIds() {
            f();
            TradeIdsMessage.clearTradeIds((TradeIdsMessage) instance);
        }

        private Builder() {
            super(TradeIdsMessage.defaultInstance());
        }
    }
}
