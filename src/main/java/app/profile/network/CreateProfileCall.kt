/*
 * Sends a create-profile request and returns the user that the repository's storeProfile2 yields
 * from the response.
 */
package app.profile.network

import app.model2.CreateUserRequest
import app.model2.User2

class CreateProfileCall(
    private val repository: ProfileRepository,
    private val request: CreateUserRequest
) {

    suspend operator fun invoke(): User2 {
        return repository.storeProfile2 {
            repository.bffApiService.createUserProfile(request)
        }
    }
}
