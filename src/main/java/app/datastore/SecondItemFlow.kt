package app.datastore

import up0.j_2
import up0.k_2

class SecondItemFlow(val upstream: j_2<Any?>) : j_2<Any?> {
    override suspend fun collect(collector: k_2<Any?>) {
        // Collectors of this flow receive userCredentials, never the whole EncryptedStoreData.
        upstream.collect(SecondFieldCollector(collector))
    }
}
