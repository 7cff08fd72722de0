/*
 * Holds two optional int fields, first and second, with bitField0 bits 1 and 2 recording which are
 * set, and reads and writes them as protocol buffer fields 1 and 2. Instances come from
 * AttributesBuilder.buildPartial, from the parsing constructor used by AttributesParser, or as the
 * shared defaultInstance with no field set. Tags other than 8 and 16 are passed to q along with an
 * output whose bytes become unknownFields, and e() writes those bytes after the known fields. f()
 * computes the serialized size once and caches it, and e() calls f() before writing.
 */
package proto.message;

import java.io.IOException;

import com.google.android.material.textfield.n_2;
import kotlin.reflect.jvm.internal.impl.protobuf.a0_2;
import kotlin.reflect.jvm.internal.impl.protobuf.c0_2;
import kotlin.reflect.jvm.internal.impl.protobuf.e_2;
import kotlin.reflect.jvm.internal.impl.protobuf.f_2;
import kotlin.reflect.jvm.internal.impl.protobuf.g_2;
import kotlin.reflect.jvm.internal.impl.protobuf.o_2;
import kotlin.reflect.jvm.internal.impl.protobuf.v_2;

public final class AttributesMessage extends o_2 implements c0_2 {
    public static final AttributesParser PARSER = new AttributesParser();
    public static final AttributesMessage defaultInstance = new AttributesMessage();

    /**
     * -1 means not yet checked; c() turns it into 1 on the first call.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means f() has not computed the size yet.
     */
    public int memoizedSize = -1;
    public f_2 unknownFields;
    public int first;
    public int second;
    /**
     * Bit 1 marks first as present and bit 2 marks second; e() and f() skip any field whose bit is
     * clear.
     */
    public int bitField0;

    static {
        // bitField0 stays 0, so the default instance writes no fields.
        defaultInstance.first = 0;
        defaultInstance.second = 0;
    }

    /**
     * Field values and bitField0 are assigned by buildPartial after this returns; only
     * unknownFields comes from the builder's a.
     */
    public AttributesMessage(AttributesBuilder attributesBuilder) {
        super(0);
        this.unknownFields = attributesBuilder.a;
    }

    public AttributesMessage() {
        this.unknownFields = f_2.a;
    }

    /**
     * Returns an empty builder, unlike d(), which returns a builder preloaded with this message.
     */
    @Override
    public final a0_2 a() {
        return AttributesBuilder.newBuilder();
    }

    /**
     * Only a stored 0 yields false; the unchecked state -1 is resolved to 1 and remembered.
     */
    @Override
    public final boolean c() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final a0_2 d() {
        AttributesBuilder attributesBuilder = AttributesBuilder.newBuilder();
        attributesBuilder.mergeFromMessage(this);
        return attributesBuilder;
    }

    /**
     * f() runs first so the size is cached before writing; each field is written only when its bit
     * is set, and unknownFields follow.
     */
    @Override
    public final void e(n_2 codedOutputStream) {
        f();
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.m(1, this.first);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.m(2, this.second);
        }
        codedOutputStream.r(this.unknownFields);
    }

    /**
     * Example: with only bit 2 set, fieldsSize is n_2.b(2, second), since the first branch adds
     * nothing; the total adds unknownFields.size() and is cached for later calls.
     */
    @Override
    public final int f() {
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        int fieldsSize = 0;
        if ((this.bitField0 & 1) == 1) {
            fieldsSize = n_2.b(1, this.first);
        }
        if ((this.bitField0 & 2) == 2) {
            fieldsSize += n_2.b(2, this.second);
        }
        int size = this.unknownFields.size() + fieldsSize;
        this.memoizedSize = size;
        return size;
    }

    /**
     * Reads tags until it reaches tag 0 or q returns false. Tag 8 is field 1 with wire type 0 (1
     * << 3 | 0) and tag 16 is field 2 (2 << 3 | 0); if a tag repeats, the later value overwrites
     * the earlier one.
     */
    public AttributesMessage(g_2 codedInputStream) {
        try {
            int status = 0;
            this.first = 0;
            this.second = 0;
            e_2 unknownFieldsOutput = new e_2();
            n_2 unknownFieldsCodedOutput = n_2.j(unknownFieldsOutput, 1);
            while (status == 0) {
                try {
                    try {
                        // the stream reader throws v_2 without declaring it
                        if (false) {
                            throw (v_2) null;
                        }
                        int tag = codedInputStream.n();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.bitField0 |= 1;
                                this.first = codedInputStream.k();
                                continue;
                            }
                            if (tag == 16) {
                                this.bitField0 |= 2;
                                this.second = codedInputStream.k();
                                continue;
                            }
                            // Any other tag goes to q together with the unknown-field output; a
                            // false result ends the loop.
                            if (codedInputStream.q(tag, unknownFieldsCodedOutput)) {
                                continue;
                            }
                        }
                        status = 1;
                    } catch (v_2 e) {
                        // Stores the partly filled message in e.a so a merging caller can keep
                        // what was read.
                        e.a = this;
                        throw e;
                    } catch (IOException e) {
                        // An IOException from the reader is rewrapped as v_2 with the same message
                        // text and the partial message attached.
                        v_2 invalidProtocolBufferException = new v_2(e.getMessage());
                        invalidProtocolBufferException.a = this;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // On failure, i() is still called on the unknown-field output and
                        // unknownFields is captured, with any IOException from i() ignored, before
                        // the original throwable is rethrown.
                        unknownFieldsCodedOutput.i();
                    } catch (IOException unused) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.d();
                    }
                    throw th;
                }
            }
            // Normal end of input: the same call to i() and capture as on the failure path.
            try {
                if (false) {
                    throw (IOException) null;
                }
                unknownFieldsCodedOutput.i();
            } catch (IOException unused) {
            } finally {
                this.unknownFields = unknownFieldsOutput.d();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
