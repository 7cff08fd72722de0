/*
 * Builds the feature-flag configuration. loadFeatureFlagConfig prefers the datafile reachable
 * through optimizelyLoader and falls back to a JSON raw resource opened through assetsDataSource's
 * context. It decodes the text into FeatureFlagConfig and appends the app's local flags.
 * isDefaultEnabled reads its answer from that same result. A caller must assign optimizelyLoader
 * first for the remote datafile to be tried.
 */
package app.featureflags3

import android.content.Context
import android.content.res.Resources
import app.feature.model.FeatureFlag
import app.feature.model.FeatureFlagConfig
import com.optimizely.ab.android.datafile_handler.DefaultDatafileHandler
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.feature.AppFeatureFlag
import dagger.hilt.android.qualifiers.ApplicationContext
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import p70.h

class FeatureFlagRepository(
    @ApplicationContext val appContext: Context,
    override val storage: app.featureflags2.FeatureFlagSource,
    val assetsDataSource: app.featureflags2.ContextBoundStore
) : FeatureFlagSource {

    val defaultAttributes = mapOf("platform" to "android")

    /**
     * While null, loadFeatureFlagConfig skips the datafile step and reads only the raw resource.
     */
    var optimizelyLoader: OptimizelyManager? = null
    var currentRevision: String? = null

    companion object {
        const val SCHEMA_VERSION = 0
    }

    val flagsState = MutableStateFlow(emptyMap<String, Any>())

    /**
     * Reloads the whole config on each call. A missing key, a flag without variables or a null
     * defaultValue gives false. Local flags are added with empty variables, so they report false
     * unless a config flag with the same key comes first.
     */
    override fun isDefaultEnabled(key: String): Boolean {
        val flag = loadFeatureFlagConfig().featureFlags.firstOrNull { it.key == key }
        return flag?.variables?.firstOrNull()?.defaultValue ?: false
    }

    // Reads the Optimizely datafile, falls back to the bundled raw resource and appends the local flags.
    fun loadFeatureFlagConfig(): FeatureFlagConfig {
        val configString = optimizelyLoader?.let { loader ->
            try {
                // A cached datafile is read from saved storage first, and if that read returns
                // null, getDatafile is asked instead.
                val dataFile = if (loader.isDatafileCached(appContext)) {
                    val reader = loader.datafileHandler as DefaultDatafileHandler
                    reader.loadSavedDatafile(appContext, loader.datafileConfig) ?: loader.getDatafile(appContext, null)
                } else {
                    loader.getDatafile(appContext, null)
                }
                dataFile
            } catch (e: NullPointerException) {
                loader.h.error("Unable to find compiled data file in raw resource", e)
                null
            } catch (e: Resources.NotFoundException) {
                loader.h.error("Unable to find compiled data file in raw resource", e)
                null
            }
        }

        // The elvis fallback runs only when configString is null. A datafile that fails to decode
        // becomes a failure Result here and ends as EMPTY without trying the raw resource.
        val parsed = configString?.let { content ->
            kotlin.runCatching {
                Json.decodeFromString<FeatureFlagConfig>(content)
            }
        } ?: try {
            val raw = assetsDataSource.context.resources.openRawResource(R.raw.optimizely_feature_flags)
            val content = raw.use { String(it.readBytes(), StandardCharsets.UTF_8) }
            Result.success(Json.decodeFromString<FeatureFlagConfig>(content))
        } catch (e: Resources.NotFoundException) {
            gs0.a_2.a.e("JSON file not found: ${R.raw.optimizely_feature_flags}")
            Result.failure<FeatureFlagConfig>(e)
        } catch (e: SerializationException) {
            gs0.a_2.a.e("Error parsing JSON: $e")
            Result.failure<FeatureFlagConfig>(e)
        }

        // Any failure Result, from either source, degrades to an empty config instead of throwing.
        val config = parsed.getOrElse { error ->
            gs0.a_2.a.e("Failed to load default feature flags: ${error.message}")
            FeatureFlagConfig.EMPTY
        }

        // Example: 3 config flags plus 2 local flags give 5 entries, with the local ones last, an
        // empty rolloutId and no variables. Keys are not deduplicated.
        val updatedFlags = config.featureFlags + AppFeatureFlag.localFlags.map { flag ->
            FeatureFlag(
                key = flag.name,
                rolloutId = "",
                id = flag.defaultIdentifier,
                variables = emptyList()
            )
        }

        return config.copy(featureFlags = updatedFlags)
    }
}
