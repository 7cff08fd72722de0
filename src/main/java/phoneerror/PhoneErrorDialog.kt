package phoneerror

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import com.ralravan.consumer.R

/**
 * The phone fallback of a call that could not be made in the app: once showErrorDialog is set, the
 * phone's dialer opens on phoneNumber (the user places the call; no permission is needed) and the
 * flag is cleared. A device with no dialer says so in a toast, which outlives the call screen.
 */
@Composable
fun PhoneErrorDialog(
    phoneNumber: String,
    showErrorDialog: MutableState<Boolean>
) {
    val context = LocalContext.current
    LaunchedEffect(showErrorDialog.value) {
        if (showErrorDialog.value) {
            showErrorDialog.value = false
            try {
                context.startActivity(
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, R.string.error_activity_not_found, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
