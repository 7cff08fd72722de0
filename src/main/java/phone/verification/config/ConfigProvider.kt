package phone.verification.config

/**
 * The Verify service that phone verifications run under: currentConfig() is its service SID,
 * read on every call.
 */
fun interface ConfigProvider {
    fun currentConfig(): String
}
