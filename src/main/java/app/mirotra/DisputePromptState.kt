package app.mirotra

/**
 * The dispute (MiroTra) prompt of job details: loading, its reasons loaded, or a failed load.
 */
interface DisputePromptState
