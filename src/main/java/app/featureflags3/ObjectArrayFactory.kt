package app.featureflags3

import kotlinx.coroutines.flow.Flow

/**
 * Creates the buffer that holds the latest value of each of [flows].
 */
internal fun objectArrayFactory(flows: Array<out Flow<*>>): () -> Array<Any?> = {
    arrayOfNulls(flows.size)
}
