package app.chat.ui2

/** Runs the block in place and returns its value (the callers' way of scoping a nested call). */
inline fun <R> runWithScope(block: () -> R): R = block()
