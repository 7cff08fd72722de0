package com.ralravan.consumer.ui.activities.main

import app.di5.ActivityComponentImpl
import main.MainViewModel
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * MainActivity is created on its Hilt base: App's component builds an activity component for each
 * activity, which injects the activity's fields from the application's singletons and keys
 * MainViewModel for Hilt's ViewModel factory.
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
}
