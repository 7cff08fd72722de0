/*
 * Reads a whole encrypted file, Base64-decodes it, splits off the leading IV block and decrypts
 * the rest with the keystore key, then parses the plaintext as JSON with the given serializer. An
 * empty file yields the caller's default instead.
 */
package app.crypto

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.io.FileInputStream
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import kotlinx.serialization.KSerializer

internal object AesStringDecryptor {
    suspend fun decrypt(
        from: FileInputStream,
        default: Any?,
        serializer: KSerializer<Any>,
    ): Any? {
        val encrypted =
            withContext(Dispatchers.IO) {
                // Takes available() bytes in a single read, and the use block closes the stream
                // afterwards.
                from.use { s ->
                    val data = ByteArray(s.available())
                    s.read(data)
                    data
                }
            }

        if (encrypted.isEmpty()) return default

        val decoded = Base64.getDecoder().decode(encrypted)

        return AesKeyProvider
            .cipher
            .run {
                // The first block holds the IV, the rest is the ciphertext
                val iv = decoded.copyOfRange(0, blockSize)
                // With AES's 16-byte block, a 48-byte decoded input splits into a 16-byte IV and
                // 32 bytes of ciphertext.
                val ciphertext = decoded.copyOfRange(blockSize, decoded.size)

                init(Cipher.DECRYPT_MODE, AesKeyProvider.getOrCreateKey(), IvParameterSpec(iv))

                Json
                    .decodeFromString(
                        serializer,
                        String(doFinal(ciphertext)),
                    )
            }
    }
}
