package consumer.search

import app.result.NetworkErrorMapper
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import retrofit2.HttpException
import kotlin.reflect.KClass

/**
 * Decodes the JSON error body of an HTTP failure (a retrofit2.HttpException); any other failure,
 * an empty body or one of another shape gives null.
 */
class ErrorParser : NetworkErrorMapper {

    private val json = Json { ignoreUnknownKeys = true }

    override fun <T : Any> parse(throwable: Throwable, type: KClass<T>): T? {
        val body = (throwable as? HttpException)?.response()?.errorBody()?.string()
        if (body.isNullOrBlank()) return null
        return try {
            @Suppress("UNCHECKED_CAST")
            json.decodeFromString(serializer(type.java) as kotlinx.serialization.KSerializer<T>, body)
        } catch (e: SerializationException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
