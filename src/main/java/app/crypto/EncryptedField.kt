/*
 * Implements c1_2 for one encrypted value. a() returns the held value, and b() decrypts a stream
 * through AesStringDecryptor, using that value as the fallback. c() encodes a value as JSON,
 * encrypts it and writes the Base64 of the IV followed by the ciphertext.
 */
package app.crypto

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import java.io.FileInputStream
import java.util.Base64
import javax.crypto.Cipher
import u4.c1_2
import java.io.OutputStream

class EncryptedField(
    private val value: Any?,
    private val serializer: KSerializer<Any>,
) : c1_2 {
    override fun a(): Any? = value

    override suspend fun b(from: FileInputStream): Any? = AesStringDecryptor.decrypt(from, value, serializer)

    override suspend fun c(
        value: Any,
        to: OutputStream,
    ) {
        // The IV is prepended to the ciphertext before Base64 encoding
        val encoded =
            Json
                .encodeToString(serializer, value)
                .toByteArray()
                .also {
                    // An init without an IV lets the cipher create a fresh one, which is then read
                    // back through cipher.iv.
                    AesKeyProvider.cipher.init(Cipher.ENCRYPT_MODE, AesKeyProvider.getOrCreateKey())
                }.run { AesKeyProvider.cipher.iv.plus(AesKeyProvider.cipher.doFinal(this)) }
                .run { Base64.getEncoder().encode(this) }
        withContext(Dispatchers.IO) {
            to.write(encoded)
        }
    }
}
