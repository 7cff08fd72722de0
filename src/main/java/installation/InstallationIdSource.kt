package installation

/**
 * Source of this install's id (the Firebase installation id): fetched once, then read.
 */
interface InstallationIdSource {
    suspend fun fetchInstallationId()

    fun getInstallationId(): String
}
