// Bridge: OptimizelyManager's logger (Optimizely android-sdk 3.13.2), a private field, under R8's name h.
package p70

import com.optimizely.ab.android.sdk.OptimizelyManager
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/** The manager's logger (its field is private; the SDK logs under this class). */
val OptimizelyManager.h: Logger get() = LoggerFactory.getLogger(OptimizelyManager::class.java)
