/*
 * Protocol-buffer message for an expression with five optional fields and two repeated lists of
 * nested expressions. The parsing constructor reads tagged values, records which optional fields
 * arrived in bitField0 and keeps unrecognised data in unknownFields. c() checks nested messages
 * recursively, f() computes the encoded size, and e() writes fields in number order. c() and f()
 * each cache their result in a memo field that starts at -1. Because both caches are filled only
 * once, fields must not change after the first c() or f() call.
 */
package app.protobuf.expression;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.android.material.textfield.n_2;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Expression$ConstantValue;
import kotlin.reflect.jvm.internal.impl.protobuf.a0_2;
import kotlin.reflect.jvm.internal.impl.protobuf.b0_2;
import kotlin.reflect.jvm.internal.impl.protobuf.c0_2;
import kotlin.reflect.jvm.internal.impl.protobuf.e_2;
import kotlin.reflect.jvm.internal.impl.protobuf.f_2;
import kotlin.reflect.jvm.internal.impl.protobuf.g_2;
import kotlin.reflect.jvm.internal.impl.protobuf.j_2;
import kotlin.reflect.jvm.internal.impl.protobuf.o_2;
import kotlin.reflect.jvm.internal.impl.protobuf.v_2;

public final class ProtoExpression extends o_2 implements c0_2 {
    /**
     * Shared parser, also used by the parsing constructor for every nested argument and extra
     * argument.
     */
    public static final ExpressionParser PARSER = new ExpressionParser();

    /**
     * Built in the static block with every field at its default and with empty lists.
     */
    public static final ProtoExpression DEFAULT_INSTANCE;
    public List arguments_;
    /**
     * Presence bits: 0x1 flags_, 0x2 id_, 0x4 constantValue_, 0x8 type_, 0x10 typeFlags_; the
     * repeated lists have no bit here.
     */
    public int bitField0;
    public ProtoBuf$Expression$ConstantValue constantValue_;
    public List extraArguments_;
    public int flags_;
    public int id_;
    /**
     * Tri-state cache for c(): -1 not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;
    /**
     * Cached result of f(); -1 means not yet computed.
     */
    public int memoizedSerializedSize;
    public final f_2 unknownFields;
    public ProtoType type_;
    public int typeFlags_;

    @Override
    public final a0_2 a() {
        return ExpressionBuilder.create();
    }

    /**
     * Returns true only when a present type_ and every element of both lists pass their own c()
     * check, so nested expressions recurse; any failure caches 0 and later calls return at once.
     */
    @Override
    public final boolean c() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        if ((bitField0 & 0x8) == 0x8) {
            if (!type_.c()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < arguments_.size(); i++) {
            if (!((ProtoExpression) arguments_.get(i)).c()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < extraArguments_.size(); i++) {
            if (!((ProtoExpression) extraArguments_.get(i)).c()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final a0_2 d() {
        ExpressionBuilder builder = ExpressionBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Writes the present optional fields, then each argument as field 6 and each extra argument as
     * field 7 in list order, and last the unknown bytes kept from parsing.
     */
    @Override
    public final void e(n_2 output) {
        // Fills the size cache before any output is written; the returned value is not needed
        // here.
        f();
        if ((bitField0 & 0x1) == 0x1) {
            output.m(1, flags_);
        }
        if ((bitField0 & 0x2) == 0x2) {
            output.m(2, id_);
        }
        if ((bitField0 & 0x4) == 0x4) {
            output.l(3, constantValue_.getNumber());
        }
        if ((bitField0 & 0x8) == 0x8) {
            output.o(4, type_);
        }
        if ((bitField0 & 0x10) == 0x10) {
            output.m(5, typeFlags_);
        }
        for (int i = 0; i < arguments_.size(); i++) {
            output.o(6, (b0_2) arguments_.get(i));
        }
        for (int i = 0; i < extraArguments_.size(); i++) {
            output.o(7, (b0_2) extraArguments_.get(i));
        }
        output.r(unknownFields);
    }

    @Override
    public final int f() {
        // Example: with only flags_ set, the sum is the field-1 term plus unknownFields.size(); it
        // is stored, so a second call returns at once.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int index = 0;
        int hasFlags = bitField0 & 1;
        int size = 0;
        if (hasFlags == 0x1) {
            size = 0 + n_2.b(1, flags_);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            size += n_2.b(2, id_);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            size += n_2.a(3, constantValue_.getNumber());
        }
        if ((this.bitField0 & 0x8) == 0x8) {
            size += n_2.d(4, type_);
        }
        if ((this.bitField0 & 0x10) == 0x10) {
            size += n_2.b(5, typeFlags_);
        }
        for (int i = 0; i < arguments_.size(); i++) {
            size += n_2.d(6, (b0_2) arguments_.get(i));
        }
        while (index < extraArguments_.size()) {
            size += n_2.d(7, (b0_2) extraArguments_.get(index));
            index++;
        }
        return this.memoizedSerializedSize = size + unknownFields.size();
    }

    static {
        // The no-argument constructor leaves both lists null, so assigning empty lists here keeps
        // c(), e() and f() from failing on size() for the default instance.
        DEFAULT_INSTANCE = new ProtoExpression();
        ProtoExpression defaultInstanceExpression = DEFAULT_INSTANCE;
        defaultInstanceExpression.flags_ = 0;
        defaultInstanceExpression.id_ = 0;
        defaultInstanceExpression.constantValue_ = ProtoBuf$Expression$ConstantValue.TRUE;
        defaultInstanceExpression.type_ = ProtoType.DEFAULT_INSTANCE;
        defaultInstanceExpression.typeFlags_ = 0;
        List list = Collections.EMPTY_LIST;
        defaultInstanceExpression.arguments_ = list;
        defaultInstanceExpression.extraArguments_ = list;
    }

    /**
     * Sets only the two caches and unknownFields from f_2.a; the value fields stay at Java
     * defaults until assigned.
     */
    public ProtoExpression() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = f_2.a;
    }

    /**
     * Takes unknownFields from the builder and leaves the value fields at Java defaults here.
     */
    public ProtoExpression(ExpressionBuilder protoExpressionBuilder) {
        super(0);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = protoExpressionBuilder.a;
    }

    /**
     * Parses one message by looping over tags until tag 0 arrives or input.q rejects one; defaults
     * are set first so that absent fields match DEFAULT_INSTANCE.
     */
    public ProtoExpression(g_2 input, j_2 registryLite)
            throws v_2 {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.flags_ = 0;
        this.id_ = 0;
        this.constantValue_ = ProtoBuf$Expression$ConstantValue.TRUE;
        this.type_ = ProtoType.DEFAULT_INSTANCE;
        this.typeFlags_ = 0;
        List list = Collections.EMPTY_LIST;
        this.arguments_ = list;
        this.extraArguments_ = list;
        e_2 unknownFieldsOutput = new e_2();
        // Unknown enum numbers are re-encoded into this stream so they end up in unknownFields
        // instead of being lost.
        n_2 codedOutputStream = n_2.j(unknownFieldsOutput, 1);
        // Local bits 0x20 and 0x40 record whether each repeated list has already been replaced by
        // a growable ArrayList.
        int mutableBits = 0;
        boolean done = false;
        try {
            while (!done) {
                int tag = input.n();
                if (tag != 0) {
                    // Tags are field number << 3 | wire type: 8, 16, 24 and 40 are fields 1, 2, 3
                    // and 5, while 34, 50 and 58 are fields 4, 6 and 7 with wire type 2.
                    if (tag == 8) {
                        this.bitField0 |= 0x1;
                        this.flags_ = input.k();
                    } else if (tag == 16) {
                        this.bitField0 |= 0x2;
                        this.id_ = input.k();
                    } else if (tag == 24) {
                        int n = input.k();
                        ProtoBuf$Expression$ConstantValue value = ProtoBuf$Expression$ConstantValue.valueOf(n);
                        // An unrecognised enum number leaves bit 0x4 clear and constantValue_ at
                        // TRUE.
                        if (value == null) {
                            codedOutputStream.v(tag);
                            codedOutputStream.v(n);
                        } else {
                            this.bitField0 |= 0x4;
                            this.constantValue_ = value;
                        }
                    } else if (tag == 34) {
                        ProtoTypeBuilder typeBuilder = null;
                        // A repeated field 4 is merged into the earlier type_ through a builder
                        // instead of replacing it.
                        if ((this.bitField0 & 0x8) == 0x8) {
                            typeBuilder = ProtoType.newBuilder(this.type_);
                        }
                        this.type_ = (ProtoType) input.g(ProtoType.PARSER, registryLite);
                        if (typeBuilder != null) {
                            typeBuilder.mergeFrom(this.type_);
                            this.type_ = typeBuilder.buildPartial();
                        }
                        this.bitField0 |= 0x8;
                    } else if (tag == 40) {
                        this.bitField0 |= 0x10;
                        this.typeFlags_ = input.k();
                    } else if (tag == 50) {
                        // The shared empty list is swapped for an ArrayList only on the first
                        // element, so messages without arguments keep the empty list.
                        if ((mutableBits & 0x20) != 0x20) {
                            this.arguments_ = new ArrayList();
                            mutableBits |= 0x20;
                        }
                        this.arguments_.add(input.g(PARSER, registryLite));
                    } else if (tag == 58) {
                        if ((mutableBits & 0x40) != 0x40) {
                            this.extraArguments_ = new ArrayList();
                            mutableBits |= 0x40;
                        }
                        this.extraArguments_.add(input.g(PARSER, registryLite));
                    } else if (!input.q(tag, codedOutputStream)) {
                        done = true;
                    }
                } else {
                    done = true;
                }
            }
        } catch (v_2 exception) {
            exception.a = this;
            throw exception;
        } catch (IOException exception) {
            v_2 wrapped = new v_2(exception.getMessage());
            wrapped.a = this;
            throw wrapped;
        } finally {
            // Runs on success and failure alike, so any list built during parsing is wrapped
            // unmodifiable even when parsing fails.
            if ((mutableBits & 0x20) == 0x20) {
                this.arguments_ = Collections.unmodifiableList(this.arguments_);
            }
            if ((mutableBits & 0x40) == 0x40) {
                this.extraArguments_ = Collections.unmodifiableList(this.extraArguments_);
            }
            try {
                // Flushing errors are ignored, and the inner finally still assigns unknownFields.
                codedOutputStream.i();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsOutput.d();
            }
        }
    }
}
