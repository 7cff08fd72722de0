/*
 * A serializable snapshot of session state, where every field defaults to absent. The fixed
 * SerialName keeps the encoded type name apart from this package.
 */
package app.datastore2

import app.model2.User2
import auth.AuthIntent
import auth.UserCredentials
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralravan.consumer.datastore.encryptedstore.model.EncryptedStoreData")
internal data class EncryptedStoreData(
    val inFlightAuthIntent: AuthIntent? = null,
    val userCredentials: UserCredentials? = null,
    val user: User2? = null,
    val streamAccessToken: String? = null,
    val openIdClientId : String? = null,
)
