package testtag

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics

/** The design system's test tags: a node's tag for UI tests, optionally merging its children. */
object TestTags {

    /** Tags the node; with mergeDescendants its children's semantics merge into it. */
    @JvmStatic
    fun testTag(modifier: Modifier, tag: String, mergeDescendants: Boolean): Modifier {
        val merged = if (mergeDescendants) modifier.semantics(mergeDescendants = true) {} else modifier
        return merged.testTag(tag)
    }
}
