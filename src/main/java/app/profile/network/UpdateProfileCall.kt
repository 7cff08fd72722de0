/*
 * Sends one UpdateUserRequest through either the full-update endpoint (invoke) or the field-update
 * endpoint (updateField). Both routes pass the response through storeProfile2.
 */
package app.profile.network

import app.model2.UpdateUserRequest
import app.model2.User2

class UpdateProfileCall(
    private val repository: ProfileRepository,
    private val payload: UpdateUserRequest
) {

    suspend operator fun invoke(): User2 {

      return repository.storeProfile2 {
          repository.bffApiService.updateUserProfile(payload)
      }
    }

    suspend fun updateField(): User2 {

      return repository.storeProfile2 {
          repository.bffApiService.updateUserProfileField(payload)
      }
    }
}
