/*
 * Collects upstream through FirstFieldCollector, so collectors receive only each record's
 * inFlightAuthIntent.
 */
package app.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstItemFlow(val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FirstFieldCollector(collector))
    }
}
