package landing

import android.app.Activity
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.ui.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/**
 * The camera app that ActivityResultContracts.TakePicture starts, answered in the test.
 * The camera gets a content uri of the app's FileProvider ("<package>.fileprovider", in the cache);
 * a taken photo is written through it (a few bytes) and the result is OK, a cancelled one writes
 * nothing and comes back cancelled. Call after the click that opens the camera.
 */
fun ActivityScenario<MainActivity>.answerCamera(taken: Boolean) {
    onActivity { activity ->
        // Other requests (the notification permission) may have been started before the camera.
        val camera = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
        val target = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        assertEquals("com.ralravan.consumer.fileprovider", target.authority)
        if (taken) activity.contentResolver.openOutputStream(target)!!.use { it.write("jpeg bytes".toByteArray()) }
        shadowOf(activity).receiveResult(camera.intent, if (taken) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
    }
}

/**
 * FileProvider keeps each authority's roots (the app's cache directory) in a static map, and each
 * Robolectric test gives the app a new data directory: forget the last test's roots before a
 * photo is taken.
 */
fun forgetFileProviderRoots() {
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}
