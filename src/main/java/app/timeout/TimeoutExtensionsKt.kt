package app.timeout

import app.timing.TimedResult
import app.timing.TimingDefaults

@JvmField
val defaultCode: Int = 0

// Created once when this file's declarations are initialized.
private val timingDefaults = TimingDefaults()

/**
 * Inline, so every read calls details() again; nothing is cached.
 */
inline val TimedResult.code: Long
    get() = details().code
