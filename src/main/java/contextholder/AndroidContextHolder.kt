package contextholder

import android.content.Context

/**
 * Base of the classes that hold the application context for the code that reads its resources.
 */
open class AndroidContextHolder(val context: Context)
