package com.ralravan.consumer.ui.activities.main

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.di5.ActivityComponentImpl
import backend.BackendServer
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import java.io.File
import main.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * MainActivity is created on its Hilt base: App's component builds an activity component for each
 * activity, which injects the activity's fields from the application's singletons and keys
 * MainViewModel for Hilt's ViewModel factory. Started, it is taken through resume, where its
 * ViewModel reads the jobs feed from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun eachActivityGetsItsOwnComponentAndTheAppSingletons() {
        val first = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val second = Robolectric.buildActivity(MainActivity::class.java).create().get()

        val firstComponent = first.generatedComponent() as ActivityComponentImpl
        val secondComponent = second.generatedComponent() as ActivityComponentImpl
        assertNotSame(firstComponent, secondComponent)
        assertSame(firstComponent.singletonComponent, secondComponent.singletonComponent)

        assertSame(first.routeHandler, second.routeHandler)
        assertSame(first.sessionManager, second.sessionManager)
        assertSame(first.crashReporter, firstComponent.singletonComponent.crashReporterProvider.get())
        assertTrue(firstComponent.viewModelKeys.containsKey(MainViewModel::class.java))
    }

    @Test
    fun launchGoesThroughResumeWithItsViewModel() {
        AndroidKeyStoreStandIn.install()
        val server = BackendServer(File("stubs/backend/data.json")).start()
        System.setProperty("consumer.backend", server.baseUrl)
        try {
            // Started as the launcher starts the app: the manifest's MAIN/LAUNCHER activity.
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
            assertEquals(MainActivity::class.java.name, context.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name)
            val controller = Robolectric.buildActivity(MainActivity::class.java, launcher)
            Connectivity.connect(context)
            val activity = controller.setup().get()
            ShadowLooper.idleMainLooper()

            val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
            assertTrue(viewModel.inForeground.value)
            // No one is signed in: the feed is refused and no job counts as quoted.
            assertFalse(viewModel.hasQuotedJob.value)

            controller.pause().stop()
            assertFalse(viewModel.inForeground.value)
            // Destroyed, the activity clears its ViewModels and their work ends.
            controller.destroy()
            // Compose's main-thread dispatch still queued runs now: the looper's reset after the test
            // would drop it and leave every later Compose test waiting for idle.
            ShadowLooper.idleMainLooper()
        } finally {
            server.stop()
            System.clearProperty("consumer.backend")
        }
    }
}
