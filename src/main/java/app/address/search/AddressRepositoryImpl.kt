/*
 * Looks up address suggestions for a postcode and retrieves a full address, choosing the
 * authenticated or public BFF endpoint on each call. Signed-in state is read from the encrypted
 * store's second flow before every request. Both lookups run inside SuspendRunner.runSuspend,
 * whose Result is returned to the caller.
 */
package app.address.search

import app.address.AddressSuggestion
import app.datastore.EncryptedStore
import app.flow.retry.SuspendRunner
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import kotlinx.coroutines.flow.first

class AddressRepositoryImpl(
    private val bffApiService: BFFApiService,
    private val encryptedStore: EncryptedStore
) : AddressRepository {

    // Signed-in users go to the authenticated endpoints, others to the public ones
    private suspend fun isSignedIn(): Boolean = encryptedStore.secondFlow.first() != null

    override suspend fun searchPostcode(postcode: String): Result<List<AddressSuggestion>> {
        return SuspendRunner.runSuspend {
            // Sign-in is checked again on each call, so a sign-out between two calls switches
            // later requests to the public endpoint.
            if (isSignedIn()) {
                bffApiService.searchByPostcode(postcode)
            } else {
                bffApiService.publicSearchByPostcode(postcode)
            }
        }
    }

    override suspend fun retrieveAddress(postcode: String): Result<Address> {
        return SuspendRunner.runSuspend {
            if (isSignedIn()) {
                bffApiService.retrieveAddress(postcode)
            } else {
                bffApiService.publicRetrieveAddress(postcode)
            }
        }
    }
}
