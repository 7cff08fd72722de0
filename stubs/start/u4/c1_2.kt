// Bridge: u4.c1_2 stands for androidx.datastore.core.Serializer (defaultValue = a, readFrom = b,
// writeTo = c); DataStore's file storage reads through a FileInputStream and writes through an
// OutputStream.
package u4

import androidx.datastore.core.Serializer
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream

interface c1_2 : Serializer<Any?> {
    fun a(): Any?

    suspend fun b(from: FileInputStream): Any?

    suspend fun c(value: Any, to: OutputStream)

    override val defaultValue: Any? get() = a()

    override suspend fun readFrom(input: InputStream): Any? = b(input as FileInputStream)

    override suspend fun writeTo(t: Any?, output: OutputStream) = c(t!!, output)
}
