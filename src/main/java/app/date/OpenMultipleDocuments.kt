/*
 * An activity result contract that opens the system document picker for any openable file type
 * with multi-select on. It turns the returned intent into a list of Uris. A result other than OK,
 * or a missing intent, gives an empty list.
 */
package app.date

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class OpenMultipleDocuments : ActivityResultContract<Unit, List<@JvmSuppressWildcards Uri>>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "*/*"
            // CATEGORY_OPENABLE limits choices to content that can be opened as a stream.
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {

        // data alone is returned only when clipData is absent.
        var result = intent.takeIf { resultCode == Activity.RESULT_OK }?.data
        if (result != null && intent?.clipData == null)
            return listOf(result)
        // When several files are picked, their Uris arrive in clipData and are copied in item
        // order.
        val clipData: ClipData? = intent?.takeIf { resultCode == Activity.RESULT_OK }?.clipData
        if (clipData != null) {
            val selectedImageUris = mutableListOf<Uri>()

            for (i in 0 until clipData.itemCount) {
                val uri = clipData.getItemAt(i).uri
                selectedImageUris.add(uri)
            }
            return selectedImageUris
        }
        return listOf()

    }
}
