/*
 * Unwraps each EncryptedStoreData from upstream to its streamAccessToken and forwards that value,
 * null included, to the delegate; any other value fails the cast.
 */
package app.datastore

import app.datastore2.EncryptedStoreData
import kotlinx.coroutines.flow.FlowCollector

class FourthFieldCollector(val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val data = value as EncryptedStoreData
        val field = data.streamAccessToken
        delegate.emit(field)
    }
}
