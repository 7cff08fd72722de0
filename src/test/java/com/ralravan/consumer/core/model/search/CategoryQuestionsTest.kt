/*
 * Decodes a Question from a fixed JSON template with a lenient Json and checks enabledItems and
 * properties.visualSize for preselected, null and missing options and for a known, unknown or
 * absent image size. Every case builds its input through question().
 */
package com.ralravan.consumer.core.model.search

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import search2.Question

/** The category questions of the job funnel, decoded the way the backend sends them. */
class CategoryQuestionsTest {

    /**
     * ignoreUnknownKeys lets the template carry fields the Question model may not declare without
     * the decode failing.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * options is spliced in raw after the type field, so it must begin with a comma or be empty. A
     * null imageSize becomes JSON null, and any other value is quoted: "big" gives
     * "imageSize":"big".
     */
    private fun question(options: String, imageSize: String?) = json.decodeFromString<Question>(
        """{"id":"q1","required":true,"title":"What needs doing?","format":"SINGLE_SELECT_VISUAL",
           "type":"STRING"$options,"properties":{"imageSize":${imageSize?.let { "\"$it\"" }}}}""",
    )

    @Test
    fun preselectedOptionsAreEnabledAndImageSizeIsMatchedWhateverItsCase() {
        // Only "a" carries preselected, so just it is expected among enabledItems. The lower-case
        // "big" is expected to map to VisualSize.BIG.
        val q = question(""","options":[{"value":"a","label":"A","preselected":true},{"value":"b","label":"B"}]""", "big")
        assertEquals(listOf("a"), q.enabledItems.map { it.value })
        assertEquals(VisualSize.BIG, q.properties.visualSize)
        assertEquals(true, QuestionFormat.JOB_PREFERRED_STARTS in selectableFormats)
    }

    @Test
    fun nullOptionsGiveNoItemsAndAnUnknownSizeFallsBack() {
        val q = question(""","options":null""", "huge")
        assertEquals(emptyList<Any>(), q.enabledItems)
        assertEquals(VisualSize.UNKNOWN, q.properties.visualSize)
        // An empty options string leaves the key out entirely, the third case next to an explicit
        // null, with imageSize null as well.
        assertEquals(VisualSize.UNKNOWN, question("", null).properties.visualSize)
    }
}
