/*
 * Lets DataStore read and write the search history message by parsing it from and writing it to
 * raw streams, and defaultValue is what DataStore returns when nothing has been stored yet.
 */
package search.history

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream

public object SearchHistorySerializer : Serializer<SearchesMessage> {

    override val defaultValue: SearchesMessage = SearchesMessage
        .getDefaultInstance()

    override suspend fun readFrom(input: InputStream): SearchesMessage =
        SearchesMessage.parseFrom(input)

    override suspend fun writeTo(t: SearchesMessage, output: OutputStream) = t.writeTo(output)
}
