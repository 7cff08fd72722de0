package storagemodule

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.crypto.EncryptedField
import app.datastore2.EncryptedStoreData
import kotlinx.serialization.KSerializer

/**
 * The app's main store: EncryptedStoreData in a DataStore file whose contents EncryptedField
 * encrypts. AttachmentPreferencesStore (the EncryptedStore) reads and writes it.
 */
object DataStoreModule {
    @Suppress("UNCHECKED_CAST")
    fun provideMainStore(context: Context): DataStore<Any?> =
        DataStoreFactory.create(
            EncryptedField(EncryptedStoreData(), EncryptedStoreData.serializer() as KSerializer<Any>),
        ) { context.dataStoreFile("encrypted_store") }
}
