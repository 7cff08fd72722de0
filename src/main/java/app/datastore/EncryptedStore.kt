package app.datastore

import app.model2.User2
import auth.AuthIntent
import auth.UserCredentials
import kotlinx.coroutines.flow.Flow

/**
 * The app's encrypted store of sign-in state (EncryptedStoreData): the credentials, the user and
 * the chat token, as flows of single fields and one save per field. AttachmentPreferencesStore is
 * the store on DataStore.
 */
interface EncryptedStore {
    /** The pending authorization (inFlightAuthIntent), kept until its code is exchanged. */
    val firstFlow: Flow<Any?>
    val secondFlow: Flow<Any?>
    val thirdFlow: Flow<Any?>
    val fourthFlow: Flow<Any?>

    suspend fun savePath(path: String?)

    suspend fun saveUpload(user: User2?)

    suspend fun saveFile(userCredentials: UserCredentials?)

    suspend fun saveAuthIntent(authIntent: AuthIntent?)
}
