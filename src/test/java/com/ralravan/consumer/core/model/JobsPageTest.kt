package com.ralravan.consumer.core.model

import java.time.Instant
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * A page of the my-jobs feed as the API sends it: the job's date, status and optional keys.
 */
class JobsPageTest {

    private val json = Json { ignoreUnknownKeys = true }

    private fun page(job: String) =
        """{"page":1,"pageSize":20,"total":1,"data":[$job]}"""

    @Test
    fun readsAJobWithItsDateAndStatusAndNoOptionalKeys() {
        val page = json.decodeFromString<JobsPage>(
            page("""{"id":"j1","description":"Fix the tap","postcode":"SW1A 1AA","category":{"id":3,"label":"Plumbing"},"trades":[],"createdAt":"2024-05-01T10:15:30Z","status":"BOOKED"}"""),
        )
        val job = page.data.single()
        assertEquals(Instant.parse("2024-05-01T10:15:30Z"), job.createdAt)
        assertEquals(JobStatus.BOOKED, job.status)
        assertNull(job.reviews)
        assertNull(job.service)
        assertEquals(""""2024-05-01T10:15:30Z"""", json.encodeToString(serialization.InstantSerializer, job.createdAt))
    }

    @Test
    fun aJobWithoutItsPostcodeIsRefused() {
        assertThrows(SerializationException::class.java) {
            json.decodeFromString<JobsPage>(
                page("""{"id":"j1","description":"Fix the tap","category":{"id":3,"label":"Plumbing"},"trades":[],"createdAt":"2024-05-01T10:15:30Z","status":"BOOKED"}"""),
            )
        }
    }
}
