package app.auth3

import app.datastore.EncryptedStore
import app.model2.User2
import auth.AuthIntent
import auth.UserCredentials
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The names OpenIdTokenRepository gives the EncryptedStore's writes (the store's three entries:
 * credentials, user, Stream access token) and the read of the stored credentials.
 */
internal suspend fun EncryptedStore.runStep(userCredentials: UserCredentials?) = saveFile(userCredentials)

internal suspend fun EncryptedStore.runAltStep(user: User2?) = saveUpload(user)

internal suspend fun EncryptedStore.runFinalStep(streamAccessToken: String?) = savePath(streamAccessToken)

internal fun EncryptedStore.getCredentials(): Flow<UserCredentials?> = secondFlow.map { it as UserCredentials? }

/** The pending authorization ExchangeAuthCode reads its code verifier and token endpoint from. */
internal fun EncryptedStore.getCodeVerifier(): Flow<AuthIntent?> = firstFlow.map { it as AuthIntent? }
