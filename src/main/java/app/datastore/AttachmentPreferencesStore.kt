/*
 * Keeps the encrypted session record in a DataStore and exposes it as four field views: firstFlow
 * gives inFlightAuthIntent, secondFlow userCredentials, thirdFlow user and fourthFlow
 * streamAccessToken. Each save method rewrites one of those fields through updateData with copy
 * and keeps the rest. Every stored value is cast to EncryptedStoreData, so reads and writes throw
 * if the DataStore holds anything else.
 */
package app.datastore

import androidx.datastore.core.DataStore
import app.datastore2.EncryptedStoreData
import app.model2.User2
import auth.AuthIntent
import auth.UserCredentials

class AttachmentPreferencesStore(dataStore: DataStore<Any?>) : EncryptedStore {
    val dataStore: DataStore<Any?>
    override val firstFlow: FirstItemFlow
    override val secondFlow: SecondItemFlow
    override val thirdFlow: ThirdItemFlow
    override val fourthFlow: FourthItemFlow

    /**
     * All four flows wrap the same data stream, so every DataStore update emits on each of them
     * even when that flow's field is unchanged.
     */
    init {
        this.dataStore = dataStore

        val data = dataStore.data
        this.firstFlow = FirstItemFlow(data)

        val data2 = this.dataStore.data
        this.secondFlow = SecondItemFlow(data2)

        val data3 = this.dataStore.data
        this.thirdFlow = ThirdItemFlow(data3)

        val data4 = this.dataStore.data
        this.fourthFlow = FourthItemFlow(data4)
    }

    override suspend fun savePath(path: String?) {
        // Each save replaces one field of the stored EncryptedStoreData.
        dataStore.updateData { (it as EncryptedStoreData).copy(streamAccessToken = path) }
    }

    override suspend fun saveUpload(user: User2?) {
        dataStore.updateData { (it as EncryptedStoreData).copy(user = user) }
    }

    override suspend fun saveFile(userCredentials: UserCredentials?) {
        dataStore.updateData { (it as EncryptedStoreData).copy(userCredentials = userCredentials) }
    }

    // The sign-in page's pending authorization (ChatActionLambda's case 16).
    override suspend fun saveAuthIntent(authIntent: AuthIntent?) {
        dataStore.updateData { (it as EncryptedStoreData).copy(inFlightAuthIntent = authIntent) }
    }
}
