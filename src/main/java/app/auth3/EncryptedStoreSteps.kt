package app.auth3

import app.datastore.EncryptedStore
import app.model2.User2
import auth.UserCredentials
import config.ConfigProvider

/**
 * The names OpenIdTokenRepository gives the EncryptedStore's writes (the store's three entries:
 * credentials, user, Stream access token) and the client id it reads from the config.
 */
internal suspend fun EncryptedStore.runStep(userCredentials: UserCredentials?) = saveFile(userCredentials)

internal suspend fun EncryptedStore.runAltStep(user: User2?) = saveUpload(user)

internal suspend fun EncryptedStore.runFinalStep(streamAccessToken: String?) = savePath(streamAccessToken)

internal fun ConfigProvider.resolveOpenIdClientId(): String = clientId
