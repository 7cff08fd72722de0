package app.datastore

import up0.j_2
import up0.k_2

class FourthItemFlow(val upstream: j_2<Any?>) : j_2<Any?> {
    override suspend fun collect(collector: k_2<Any?>) {
        // Collectors of this flow receive streamAccessToken, never the whole EncryptedStoreData.
        upstream.collect(FourthFieldCollector(collector))
    }
}
