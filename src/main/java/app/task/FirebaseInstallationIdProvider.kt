/*
 * Caches the Firebase installation ID once fetchInstallationId has awaited it. Until a fetch
 * completes, getInstallationId returns a fallback string from StringTemplates.
 */
package app.task

import com.google.firebase.installations.FirebaseInstallations
import installation.InstallationIdSource
import javax.inject.Inject
import kotlinx.coroutines.tasks.await
import strings.StringTemplates

class FirebaseInstallationIdProvider @Inject constructor(
    private val firebaseInstallations: FirebaseInstallations
) : InstallationIdSource {
    private var installationId: String? = null

    override suspend fun fetchInstallationId() {
        // If the task fails, await throws and the previously cached value stays.
        installationId = firebaseInstallations.id.await()
    }

    override fun getInstallationId(): String =
        installationId ?: StringTemplates.fallbackString("toString(...)")
}
