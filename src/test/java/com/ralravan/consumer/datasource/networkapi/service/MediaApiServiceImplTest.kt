/*
 * Builds the Retrofit interface MediaApiServiceInternal against a local BackendServer. It wraps
 * that interface in MediaApiServiceImpl with the Robolectric application context and content
 * resolver, then uploads two file URIs. One file exists in a temporary folder and one does not.
 * The result is expected to hold exactly one media attachment.
 */
package com.ralravan.consumer.datasource.networkapi.service

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import backend.BackendServer
import com.ralravan.consumer.core.model.media.MediaSource
import com.ralravan.consumer.datasource.networkapi.service.internal.MediaApiServiceInternal
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.io.File

/** MediaApiServiceImpl uploading files to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MediaApiServiceImplTest {

    /**
     * TemporaryFolder makes a fresh directory for each test and deletes it afterwards, so written
     * files never carry over between tests.
     */
    @get:Rule val folder = TemporaryFolder()
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer(File("stubs/backend/data.json")).start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun readableFilesAreUploadedAndAnUnreadableOneIsDropped() = runBlocking {
        // The converter ignores unknown keys so server responses with extra fields still decode.
        // Retrofit requires the base URL to end in a slash, which the server's baseUrl must
        // satisfy.
        val internal = Retrofit.Builder()
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .baseUrl(server.baseUrl)
            .build().create(MediaApiServiceInternal::class.java)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val media = MediaApiServiceImpl(internal, context, context.contentResolver)
        val photo = folder.newFile("tap.jpg").apply { writeText("jpeg bytes") }
        // gone.jpg is never written, so reading its URI fails. Expecting one attachment means that
        // failure drops just that file, not the whole upload.
        val uploaded = media.uploadMediaFiles(MediaSource.JOB, listOf(Uri.fromFile(photo), Uri.fromFile(File(folder.root, "gone.jpg"))), false)
        assertEquals(1, uploaded.mediaAttachments.size)
    }
}
