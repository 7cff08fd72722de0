/*
 * Parser for MethodMessage: a() builds a message straight from the stream and ignores the
 * extension registry.
 */
package proto.message;

import kotlin.reflect.jvm.internal.impl.protobuf.c_2;
import kotlin.reflect.jvm.internal.impl.protobuf.g_2;
import kotlin.reflect.jvm.internal.impl.protobuf.j_2;

public final class MethodParser extends c_2 {

    @Override
    public final Object a(g_2 codedInputStream, j_2 extensionRegistryLite) {
        return new MethodMessage(codedInputStream);
    }
}
