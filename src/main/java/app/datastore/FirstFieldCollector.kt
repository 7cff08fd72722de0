/*
 * Unwraps each EncryptedStoreData from upstream to its inFlightAuthIntent and forwards that value,
 * null included, to the delegate; any other value fails the cast.
 */
package app.datastore

import app.datastore2.EncryptedStoreData
import kotlinx.coroutines.flow.FlowCollector

class FirstFieldCollector(val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val data = value as EncryptedStoreData
        val field = data.inFlightAuthIntent
        delegate.emit(field)
    }
}
