/*
 * Accumulates the two optional int fields of a MethodMessage, with bitField0 bit 1 marking first
 * as set and bit 2 marking second. mergeFromMessage copies only the fields the source marks as
 * set, and mergeFromStream parses a whole message and then merges it, so stream input and message
 * input end up in the same place. buildPartial copies values and presence bits into a new message,
 * and build additionally rejects a result whose c() is false. Each copy override round-trips
 * through buildPartial into a fresh builder.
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

public final class MethodBuilder extends o_2.a_2 implements c0_2 {

    /**
     * Value 1 marks first as set and value 2 marks second; buildPartial drops any higher bits.
     */
    public int bitField0;

    public int first;
    public int second;

    /**
     * Private, so builders come only from newBuilder, MethodMessage.newBuilder or the copy
     * methods.
     */
    private MethodBuilder() {
    }

    public static MethodBuilder newBuilder() {
        return new MethodBuilder();
    }

    /**
     * Parses into this builder and returns it; h_5 behaves the same way.
     */
    @Override
    public final a0_2 E(g_2 codedInputStream, j_2 extensionRegistryLite) throws v_2 {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final b0_2 build() {
        MethodMessage methodMessageBuildPartial = buildPartial();
        // Throws n_2 built from the unfinished message when c() is false, which happens only if
        // memoizedIsInitialized holds 0.
        if (!methodMessageBuildPartial.c()) {
            throw new n0_2(methodMessageBuildPartial);
        }
        return methodMessageBuildPartial;
    }

    /**
     * The new builder receives both values and their presence bits by way of buildPartial.
     */
    @Override
    public final Object clone() {
        MethodBuilder methodBuilder = new MethodBuilder();
        MethodMessage methodMessageBuildPartial = buildPartial();
        methodBuilder.mergeFromMessage(methodMessageBuildPartial);
        return methodBuilder;
    }

    /**
     * Produces the same copy as clone, under a different return type.
     */
    @Override
    public final b_2.a_2 g_5() {
        MethodBuilder methodBuilder = new MethodBuilder();
        MethodMessage methodMessageBuildPartial = buildPartial();
        methodBuilder.mergeFromMessage(methodMessageBuildPartial);
        return methodBuilder;
    }

    @Override
    public final b_2.a_2 h_5(g_2 codedInputStream, j_2 extensionRegistryLite) throws v_2 {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final o_2.a_2 i_4() {
        MethodBuilder methodBuilder = new MethodBuilder();
        MethodMessage methodMessageBuildPartial = buildPartial();
        methodBuilder.mergeFromMessage(methodMessageBuildPartial);
        return methodBuilder;
    }

    /**
     * Casts to MethodMessage; any other message type causes ClassCastException.
     */
    @Override
    public final o_2.a_2 j(o_2 proto) {
        mergeFromMessage((MethodMessage) proto);
        return this;
    }

    public final MethodMessage buildPartial() {
        MethodMessage methodMessage = new MethodMessage(this);
        int fromBits = this.bitField0;
        // Example: bitField0 = 1 gives toBits 1 and allBits 1, so only first is marked set,
        // although second is still copied as whatever the builder holds.
        int toBits = (fromBits & 1) != 1 ? 0 : 1;
        methodMessage.first = this.first;
        int allBits = toBits | ((fromBits & 2) == 2 ? 2 : 0);
        methodMessage.second = this.second;
        methodMessage.bitField0 = allBits;
        return methodMessage;
    }

    public final void mergeFromMessage(MethodMessage methodMessage) {
        // The default instance has no field bits set, so merging it would copy no fields; it is
        // skipped.
        if (methodMessage == MethodMessage.defaultInstance) {
            return;
        }
        int otherBits = methodMessage.bitField0;
        // A field clear in the source leaves this builder's value and bit unchanged.
        if ((otherBits & 1) == 1) {
            int otherFirst = methodMessage.first;
            this.bitField0 |= 1;
            this.first = otherFirst;
        }
        if ((otherBits & 2) == 2) {
            int otherSecond = methodMessage.second;
            this.bitField0 |= 2;
            this.second = otherSecond;
        }
        // Runs whether or not any field bit was set.
        this.a = this.a.d(methodMessage.unknownFields);
    }

    /**
     * The registry argument is not used; the message is parsed in full and then merged.
     */
    public final void mergeFromStream(g_2 codedInputStream, j_2 extensionRegistryLite) throws v_2 {
        MethodMessage parsedMessage = null;
        MethodMessage methodMessage;
        try {
            try {
                // the parsing constructor throws v_2 without declaring it
                if (false) {
                    throw (v_2) null;
                }
                MethodParser methodParser = MethodMessage.PARSER;
                methodParser.getClass();
                methodMessage = new MethodMessage(codedInputStream);
            } catch (v_2 e) {
                // A failed parse leaves the partial message in e.a; it is merged before
                // rethrowing, so whatever was read before the failure is kept.
                parsedMessage = (MethodMessage) e.a;
                throw e;
            }
        } catch (Throwable th) {
            if (parsedMessage != null) {
                mergeFromMessage(parsedMessage);
            }
            throw th;
        }
        // Reached only after a complete parse.
        mergeFromMessage(methodMessage);
    }
}
