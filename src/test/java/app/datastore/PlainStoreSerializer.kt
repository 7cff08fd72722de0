package app.datastore

import androidx.datastore.core.Serializer
import app.datastore2.EncryptedStoreData
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.json.Json

/** The store's data as plain JSON, for tests; the app's own store file is encrypted. */
object PlainStoreSerializer : Serializer<Any?> {
    override val defaultValue: Any? = EncryptedStoreData()
    override suspend fun readFrom(input: InputStream): Any? =
        Json.decodeFromString(EncryptedStoreData.serializer(), input.readBytes().decodeToString())
    override suspend fun writeTo(t: Any?, output: OutputStream) =
        output.write(Json.encodeToString(EncryptedStoreData.serializer(), t as EncryptedStoreData).toByteArray())
}
