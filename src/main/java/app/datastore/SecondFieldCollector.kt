package app.datastore

import app.datastore2.EncryptedStoreData
import up0.k_2

class SecondFieldCollector(val delegate: k_2<Any?>) : k_2<Any?> {
    override suspend fun emit(value: Any?) {
        // Passes only userCredentials on; other fields of each emission are dropped.
        val data = value as EncryptedStoreData
        val field = data.userCredentials
        delegate.emit(field)
    }
}
