package permission

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Bridge: androidx.core's `ContextCompat.checkSelfPermission` under the name the call audio code
 * calls.
 */
object PermissionCompat {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}
