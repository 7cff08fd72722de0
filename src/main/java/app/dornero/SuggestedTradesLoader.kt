package app.dornero

import android.content.res.Resources
import app.assets.AssetsDataSource
import app.assets.AssetsRepositoryImpl
import app.logging.ErrorLogger
import app.model.SuggestedTrade
import com.ralravan.consumer.R
import java.nio.charset.StandardCharsets
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * A class to load suggested trades from the raw JSON file and determine the number of trades for a
 * given trade ID.
 *
 * @property staticDataRepository The repository whose context is used to read the raw resource.
 */
class SuggestedTradesLoader(
    private val staticDataRepository: AssetsDataSource,
) {
    companion object {
        private const val FILE_NOT_FOUND_MESSAGE = "JSON file not found"
        private const val NUMBER_OF_TRADES_RAW_FILE = R.raw.suggested_number_of_trades
    }

    /**
     * Returns the number of trades for a given trade ID.
     *
     * @param tradeId The ID of the suggested trade, or null.
     * @return The number of trades associated with the trade ID, or 3 if not specified or found.
     */
    fun getSuggestedNumberOfTrades(tradeId: Int?): Int {
        // Throws ClassCastException for any AssetsDataSource other than AssetsRepositoryImpl.
        val context = (staticDataRepository as AssetsRepositoryImpl).contextHolder.context
        // The raw file is read and parsed again on every call. Only a missing resource or bad JSON
        // falls back to an empty list, and other exceptions propagate.
        val listSuggestedTrades = try {
            val inputStream = context.resources.openRawResource(NUMBER_OF_TRADES_RAW_FILE)
            val jsonString = inputStream.use { String(it.readBytes(), StandardCharsets.UTF_8) }
            Json.decodeFromString<List<SuggestedTrade>>(jsonString)
        } catch (e: Resources.NotFoundException) {
            // This logs the numeric resource id, not the file name.
            ErrorLogger.logError("$FILE_NOT_FOUND_MESSAGE: $NUMBER_OF_TRADES_RAW_FILE")
            ErrorLogger.logError("Failed to load more trade suggestions: ${e.message}")
            emptyList<SuggestedTrade>()
        } catch (e: SerializationException) {
            ErrorLogger.logError("Error parsing JSON: $e")
            ErrorLogger.logError("Failed to load more trade suggestions: ${e.message}")
            emptyList()
        }

        // Returns 3 when nothing matches. For example, tradeId 42 with no entry of id 42 gives 3,
        // and so does any id after a failed load.
        return listSuggestedTrades.find { it.id == tradeId }?.numberOfTrades
            ?: 3
    }
}
