/*
 * Runs as a suspend function on a CoroutineScope and performs one of two start-up jobs for b_2,
 * chosen by kind.
 */
package app.chat.filters

import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Filters
import io.getstream.log.Priority

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

import up0.g1_2

/**
 * Start-up work of [b_2]. Kind 0 publishes the first filter derived from the user flow;
 * any other kind logs the init and collects the three combined source flows.
 */
class FilterLoadTask(private val viewModel: b_2, private val kind: Int) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Suspends until the derived flow emits its first value, then passes that value to
                // viewModel.l.m.
                val filter = g1_2(e_2(viewModel.a.v.e, Filters)).first() as FilterObject
                viewModel.l.m(filter)
            }
            else -> {
                val logger = viewModel.c()
                val validator = logger.c
                val tag = logger.a
                val priority = Priority.DEBUG
                // The debug message is sent only when validator.c accepts the priority and tag.
                if (validator.c(priority, tag)) {
                    logger.b.a(priority, tag, "[init] no args", null)
                }
                // collectLatest cancels the handler still running for an older combined value when
                // a newer one arrives.
                combine(
                    viewModel.n,
                    viewModel.m,
                    viewModel.o,
                    f_2(4, null) as suspend (Any?, Any?, Any?) -> Any?
                ).collectLatest(g_2(viewModel, null) as suspend (Any?) -> Unit)
            }
        }
    }
}
