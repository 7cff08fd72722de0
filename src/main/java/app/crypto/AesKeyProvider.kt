/*
 * Supplies the AES key and ciphers used to store values encrypted. The key lives in the Android
 * Keystore under a single alias and is created on first request. Each thread gets its own
 * AES/CBC/PKCS7 Cipher, which callers init with the key and finish with doFinal on that same
 * thread.
 */
package app.crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

internal object AesKeyProvider {
    /**
     * Stateful Cipher, one per thread: each caller inits it right before use and runs doFinal on
     * the same thread without suspending, so a read and a write on other threads never share one.
     */
    val cipher: Cipher get() = ciphers.get()

    private val ciphers =
        ThreadLocal.withInitial {
            Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC +
                    "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7,
            )
        }

    /**
     * The AndroidKeyStore provider is loaded with null, since it takes no stream or password.
     */
    private val keyStore =
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

    /**
     * Returns the stored key for the alias, or generates a new one when the entry is missing or is
     * not a secret-key entry.
     */
    fun getOrCreateKey(): SecretKey =
        keyStore
            .getEntry("ralravan.crypto", null)
            .let { it as? KeyStore.SecretKeyEntry }
            ?.secretKey
            ?: createKey()

    private fun createKey(): SecretKey =
        KeyGenerator
            .getInstance(KeyProperties.KEY_ALGORITHM_AES)
            .apply {
                init(
                    KeyGenParameterSpec
                        .Builder(
                            "ralravan.crypto",
                            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
                        ).apply {
                            setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            // Randomized encryption makes the keystore generate a fresh IV for
                            // each encryption, so that IV must be stored alongside the ciphertext.
                            setRandomizedEncryptionRequired(true)
                            // The key can be used without the user authenticating.
                            setUserAuthenticationRequired(false)
                        }.build(),
                )
            }.generateKey()
}
