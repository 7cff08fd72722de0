package app.chat.call

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/** Opens the phone's dialer on a trade's number; made by rememberLauncher from the composition's context. */
class CallLauncher private constructor(private val context: Context) {

    fun dial(number: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        @Composable
        fun rememberLauncher(): CallLauncher {
            val context = LocalContext.current
            return remember(context) { CallLauncher(context) }
        }
    }
}
