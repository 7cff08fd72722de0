package landing

import androidx.compose.ui.test.ComposeTimeoutException
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.coroutines.flow.StateFlow

/**
 * Runs a screen wait; if it times out, prints MainActivity's back stack first (each entry's route,
 * lifecycle and its ViewModels' state, then the entries the NavHost shows), so that a step that did
 * not come shows whether the tap reached the ViewModel, its navigation event is still pending, the
 * NavController moved, or the NavHost did not show the new top.
 */
fun <T> dumpingNavigationOnTimeout(wait: () -> T): T = try {
    wait()
} catch (e: ComposeTimeoutException) {
    println(navigationDump())
    throw e
}

@Suppress("RestrictedApi")
private fun navigationDump(): String = buildString {
    val activity = Stage.values().flatMap { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(it) }
        .filterIsInstance<MainActivity>().lastOrNull()
    val navController = activity?.routeHandler?.navController ?: return "No MainActivity with a NavController"
    appendLine("Back stack of ${activity.javaClass.simpleName} (${activity.lifecycle.currentState}):")
    navController.currentBackStack.value.forEach { entry ->
        appendLine("  ${entry.destination.route} ${entry.lifecycle.currentState}")
        entry.viewModelStore.keys().mapNotNull { entry.viewModelStore[it] }.forEach { viewModel ->
            val state = viewModel.javaClass.methods.firstOrNull { it.name == "getState" && it.parameterCount == 0 }?.invoke(viewModel)
            if (state is StateFlow<*>) appendLine("    ${viewModel.javaClass.simpleName}: ${state.value}")
        }
    }
    appendLine("Shown: " + navController.visibleEntries.value.joinToString { "${it.destination.route} ${it.lifecycle.currentState}" })
}
