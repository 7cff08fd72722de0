package app.background.jobs

import kotlinx.coroutines.CoroutineScope

// Runs one of the owner's suspend blocks, selected by variant, then notifies the owner.
suspend fun CoroutineScope.stepCoroutine(owner: InactivityTimer, variant: Int) {
    when (variant) {
        0 -> owner.firstBlock()
        else -> owner.secondBlock()
    }
    // afterBlock runs after either block, but is skipped if that block throws.
    owner.afterBlock()
}
