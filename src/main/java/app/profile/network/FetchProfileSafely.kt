/*
 * Runs profile deletion and profile fetch through SuspendRunner.runSuspend, so each returns a
 * Result. The fetch passes through storeProfile2, as the create and update calls do.
 */
package app.profile.network

import app.flow.retry.SuspendRunner
import app.model2.User2

class FetchProfileSafely(private val repository: ProfileRepository) {

    suspend fun deleteProfile(): Result<Unit> {
        return SuspendRunner.runSuspend { DeleteProfileCall(repository)() }
    }

    suspend operator fun invoke(): Result<User2>  {

        return SuspendRunner.runSuspend {
            repository.storeProfile2 { repository.bffApiService.getProfile() }
        }
    }
}
