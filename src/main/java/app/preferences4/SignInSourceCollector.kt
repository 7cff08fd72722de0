/*
 * Maps each preferences snapshot to the sign-in source by decoding the stored JSON string, so one
 * value goes downstream per snapshot; an absent key or a string that fails to decode yields null.
 */
package app.preferences4

import androidx.datastore.preferences.core.Preferences
import app.logging.ErrorLogger
import com.ralravan.consumer.core.model.signin.SignInSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class SignInSourceCollector(
    private val downstream: FlowCollector<SignInSource?>
) : FlowCollector<Preferences> {

    @Suppress("SwallowedException")
    override suspend fun emit(value: Preferences) {
        downstream.emit(
            value[AppPreferences.signInSourceKey]?.let { json ->
                try {
                    // A string that cannot be decoded is reported by the catch blocks below, and
                    // null is emitted instead of ending the collection.
                    Json.decodeFromString<SignInSource>(json)
                } catch (e: SerializationException) {
                    ErrorLogger.logger.report(e)
                    null
                } catch (e: IllegalArgumentException) {
                    ErrorLogger.logger.report(e)
                    null
                }
            }
        )
    }
}
