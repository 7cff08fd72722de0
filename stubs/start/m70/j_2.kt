// Bridge: m70.j_2 stands for com.optimizely.ab.android.datafile_handler.DefaultDatafileHandler (Optimizely android-sdk 3.13.2).
package m70

import android.content.Context
import com.optimizely.ab.android.datafile_handler.DefaultDatafileHandler
import com.optimizely.ab.android.shared.DatafileConfig

typealias j_2 = DefaultDatafileHandler

/** loadSavedDatafile(context, config). */
fun DefaultDatafileHandler.a(context: Context, config: DatafileConfig): String? = loadSavedDatafile(context, config)
