/*
 * Collects upstream through SecondFieldCollector, so collectors receive only each record's
 * userCredentials.
 */
package app.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SecondItemFlow(val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(SecondFieldCollector(collector))
    }
}
