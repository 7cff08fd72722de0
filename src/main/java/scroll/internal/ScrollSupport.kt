package scroll.internal

import app.model2.ConsumerProfile
import app.profile.network.UserRepository
import app.profile.state.DetailsContent
import app.profile.state.DetailsSource
import app.profile.state.Generic
import app.profile.state.Loading
import app.profile.state.Network
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * Observes the signed-in consumer's public profile (display name, anonymous flag, counts): for
 * each stored user, Loading and then the profile the BFF returns for the user's id, or Network /
 * Generic when that call fails. The edit screen lists no reviews, so none are mapped.
 */
class ScrollSupport(private val userRepository: UserRepository) {

    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(): Flow<DetailsSource> =
        userRepository.observeCurrentUser().map { it.userId }.distinctUntilChanged().transformLatest { userId ->
            emit(Loading.INSTANCE)
            val state: DetailsSource = try {
                val response = userRepository.bffApiService.getReviewerProfile(userId)
                DetailsContent(
                    ConsumerProfile(
                        isAnonymous = response.anonymous,
                        tradesWorkedWith = response.jobCount,
                        numberOfReviews = response.reviewCount,
                        reviews = emptyList(),
                        displayName = response.displayName,
                        memberSince = response.memberSince,
                    ),
                    false,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: IOException) {
                Network.INSTANCE
            } catch (e: Exception) {
                Generic.INSTANCE
            }
            emit(state)
        }
}
