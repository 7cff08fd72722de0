package app.lifecycle

import androidx.compose.ui.Modifier
import testtag.TestTags

/** Tags a container node for UI tests (the design system's test tag under this name). */
object NamedContainer {

    @JvmStatic
    fun withTag(modifier: Modifier, tag: String, mergeDescendants: Boolean): Modifier =
        TestTags.testTag(modifier, tag, mergeDescendants)
}
