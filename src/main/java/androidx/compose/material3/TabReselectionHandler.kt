package androidx.compose.material3

import androidx.compose.runtime.MutableState
import com.ralravan.consumer.main.view.route.TopLevelDestination

/**
 * The main landing's reselection handler (an app lambda that R8 merged with other kinds, which
 * left-out files still name `material3.q3_2`): a bottom-bar tap on the tab already shown raises
 * that tab's flag, in the order of TopLevelDestination, for the tab's graph to scroll or pop to
 * its start and lower again.
 */
class TabReselectionHandler(
    @JvmField val searchHomeReselected: MutableState<Boolean>,
    @JvmField val myJobsReselected: MutableState<Boolean>,
    @JvmField val inboxReselected: MutableState<Boolean>,
    @JvmField val assistantReselected: MutableState<Boolean>,
    @JvmField val profileReselected: MutableState<Boolean>,
) : (Any?) -> Unit {
    override fun invoke(destination: Any?) {
        when (destination as TopLevelDestination) {
            TopLevelDestination.SearchHome -> searchHomeReselected.value = true
            TopLevelDestination.MyJobs -> myJobsReselected.value = true
            TopLevelDestination.Inbox -> inboxReselected.value = true
            TopLevelDestination.Assistant -> assistantReselected.value = true
            TopLevelDestination.Profile -> profileReselected.value = true
        }
    }
}
