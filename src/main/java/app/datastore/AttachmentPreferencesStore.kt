package app.datastore

import app.chat.ChatActionLambda
import app.model2.User2
import auth.UserCredentials
import u4.m_2

class AttachmentPreferencesStore(dataStore: m_2<Any?>) : EncryptedStore {
    val dataStore: m_2<Any?>
    val firstFlow: FirstItemFlow
    val secondFlow: SecondItemFlow
    val thirdFlow: ThirdItemFlow
    val fourthFlow: FourthItemFlow

    init {
        this.dataStore = dataStore

        // All four flows project fields from the same dataStore.data source.
        val data = dataStore.data
        this.firstFlow = FirstItemFlow(data)

        val data2 = this.dataStore.data
        this.secondFlow = SecondItemFlow(data2)

        val data3 = this.dataStore.data
        this.thirdFlow = ThirdItemFlow(data3)

        val data4 = this.dataStore.data
        this.fourthFlow = FourthItemFlow(data4)
    }

    suspend fun savePath(path: String?) {
        // Each save uses its own trailing code; reuse of one code would make saves
        // indistinguishable.
        dataStore.a(ChatActionLambda(path, null, 17))
    }

    suspend fun saveUpload(user: User2?) {
        dataStore.a(ChatActionLambda(user, null, 18))
    }

    suspend fun saveFile(userCredentials: UserCredentials?) {
        dataStore.a(ChatActionLambda(userCredentials, null, 19))
    }
}
