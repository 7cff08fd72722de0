/*
 * Flow subtype with one extra operation that returns a Flow for a given context, a capacity and a
 * BufferOverflow policy.
 */
package app.flow.internal;

import coroutine.context.ContextBase;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.BufferOverflow;

public interface BufferableFlow extends Flow {
    Flow withBuffer(ContextBase context, int capacity, BufferOverflow bufferOverflow);
}
