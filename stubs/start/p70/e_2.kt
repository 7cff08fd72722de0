// Bridge: p70.e_2 stands for com.optimizely.ab.android.sdk.OptimizelyManager (Optimizely android-sdk 3.13.2).
package p70

import android.content.Context
import com.optimizely.ab.android.datafile_handler.DatafileHandler
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.android.shared.DatafileConfig
import org.slf4j.Logger
import org.slf4j.LoggerFactory

typealias e_2 = OptimizelyManager

/** isDatafileCached(context). */
fun OptimizelyManager.c(context: Context): Boolean = isDatafileCached(context)

/** The datafile handler. */
val OptimizelyManager.b: DatafileHandler get() = datafileHandler

/** The datafile config. */
val OptimizelyManager.i: DatafileConfig get() = datafileConfig

/** getDatafile(context, no raw resource). */
fun OptimizelyManager.e(context: Context): String? = getDatafile(context, null)

/** The manager's logger (its field is private; the SDK logs under this class). */
val OptimizelyManager.h: Logger get() = LoggerFactory.getLogger(OptimizelyManager::class.java)
