package app.datastore

import app.datastore2.EncryptedStoreData
import up0.k_2

class FirstFieldCollector(val delegate: k_2<Any?>) : k_2<Any?> {
    override suspend fun emit(value: Any?) {
        // Any emitted value other than EncryptedStoreData throws ClassCastException here.
        val data = value as EncryptedStoreData
        val field = data.inFlightAuthIntent
        delegate.emit(field)
    }
}
