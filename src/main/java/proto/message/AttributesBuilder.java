/*
 * Accumulates the two optional int fields of an AttributesMessage, with bitField0 bit 1 marking
 * firstValue as set and bit 2 marking secondValue. Values come in through mergeFromMessage, which
 * copies only the fields set in the source, or through mergeFromStream, which parses a whole
 * message and then merges it. buildPartial copies both values and both presence bits into a new
 * message; build does the same but rejects a result whose c() is false. Each copy override builds
 * a partial message and merges it into a fresh builder.
 */
package proto.message;

import kotlin.reflect.jvm.internal.impl.protobuf.a0_2;
import kotlin.reflect.jvm.internal.impl.protobuf.b0_2;
import kotlin.reflect.jvm.internal.impl.protobuf.b_2;
import kotlin.reflect.jvm.internal.impl.protobuf.c0_2;
import kotlin.reflect.jvm.internal.impl.protobuf.g_2;
import kotlin.reflect.jvm.internal.impl.protobuf.j_2;
import kotlin.reflect.jvm.internal.impl.protobuf.n0_2;
import kotlin.reflect.jvm.internal.impl.protobuf.o_2;
import kotlin.reflect.jvm.internal.impl.protobuf.v_2;

public final class AttributesBuilder extends o_2.a_2 implements c0_2 {

    /**
     * Value 1 marks firstValue as set and value 2 marks secondValue; buildPartial drops any higher
     * bits.
     */
    public int bitField0;
    public int firstValue;

    public int secondValue;

    /**
     * Private, so instances come only from newBuilder or the copy methods.
     */
    private AttributesBuilder() {
    }

    public static AttributesBuilder newBuilder() {
        return new AttributesBuilder();
    }

    /**
     * Parses from the stream into this builder and returns the same builder, as h_5 does.
     */
    @Override
    public final a0_2 E(g_2 codedInputStream, j_2 extensionRegistryLite) throws v_2 {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final b0_2 build() {
        AttributesMessage attributesMessageBuildPartial = buildPartial();
        // Throws n_2 built from the unfinished message when c() is false; for this type, c() is
        // false only if memoizedIsInitialized was set to 0.
        if (!attributesMessageBuildPartial.c()) {
            throw new n0_2(attributesMessageBuildPartial);
        }
        return attributesMessageBuildPartial;
    }

    /**
     * Copies by going through buildPartial, so the new builder gets both values and the presence
     * bits.
     */
    @Override
    public final Object clone() {
        AttributesBuilder attributesBuilder = new AttributesBuilder();
        AttributesMessage attributesMessageBuildPartial = buildPartial();
        attributesBuilder.mergeFromMessage(attributesMessageBuildPartial);
        return attributesBuilder;
    }

    /**
     * Produces the same copy as clone, under a different return type.
     */
    @Override
    public final b_2.a_2 g_5() {
        AttributesBuilder attributesBuilder = new AttributesBuilder();
        AttributesMessage attributesMessageBuildPartial = buildPartial();
        attributesBuilder.mergeFromMessage(attributesMessageBuildPartial);
        return attributesBuilder;
    }

    @Override
    public final b_2.a_2 h_5(g_2 codedInputStream, j_2 extensionRegistryLite) throws v_2 {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final o_2.a_2 i_4() {
        AttributesBuilder attributesBuilder = new AttributesBuilder();
        AttributesMessage attributesMessageBuildPartial = buildPartial();
        attributesBuilder.mergeFromMessage(attributesMessageBuildPartial);
        return attributesBuilder;
    }

    /**
     * Casts to AttributesMessage, so passing any other message type fails with ClassCastException.
     */
    @Override
    public final o_2.a_2 j(o_2 proto) {
        mergeFromMessage((AttributesMessage) proto);
        return this;
    }

    public final AttributesMessage buildPartial() {
        AttributesMessage attributesMessage = new AttributesMessage(this);
        int fromBits = this.bitField0;
        // Example: bitField0 = 2 gives toBits 0 and allBits 2, so only second is marked set;
        // bitField0 = 7 gives allBits 3. Values are copied whether or not their bit is set.
        int toBits = (fromBits & 1) != 1 ? 0 : 1;
        attributesMessage.first = this.firstValue;
        int allBits = toBits | ((fromBits & 2) == 2 ? 2 : 0);
        attributesMessage.second = this.secondValue;
        attributesMessage.bitField0 = allBits;
        return attributesMessage;
    }

    public final void mergeFromMessage(AttributesMessage attributesMessage) {
        // The shared default instance has no field bits set, so merging it would copy no fields;
        // it is skipped.
        if (attributesMessage == AttributesMessage.defaultInstance) {
            return;
        }
        int otherBits = attributesMessage.bitField0;
        // Only fields marked set in the source overwrite this builder; unset ones leave the
        // current values alone.
        if ((otherBits & 1) == 1) {
            int first = attributesMessage.first;
            this.bitField0 |= 1;
            this.firstValue = first;
        }
        if ((otherBits & 2) == 2) {
            int second = attributesMessage.second;
            this.bitField0 |= 2;
            this.secondValue = second;
        }
        // Runs whether or not any field bit was set.
        this.a = this.a.d(attributesMessage.unknownFields);
    }

    /**
     * Parses a message from the stream and merges it in; the registry argument is not used.
     */
    public final void mergeFromStream(g_2 codedInputStream, j_2 extensionRegistryLite) throws v_2 {
        AttributesMessage parsedMessage = null;
        AttributesMessage attributesMessage;
        try {
            try {
                // the parsing constructor throws v_2 without declaring it
                if (false) {
                    throw (v_2) null;
                }
                AttributesParser attributesParser = AttributesMessage.PARSER;
                attributesParser.getClass();
                attributesMessage = new AttributesMessage(codedInputStream);
            } catch (v_2 e) {
                // A failed parse leaves the partly read message in e.a, which is merged before
                // rethrowing, so fields read before the failure stay in this builder.
                parsedMessage = (AttributesMessage) e.a;
                throw e;
            }
        } catch (Throwable th) {
            if (parsedMessage != null) {
                mergeFromMessage(parsedMessage);
            }
            throw th;
        }
        // Reached only when parsing finished without an exception.
        mergeFromMessage(attributesMessage);
    }
}
