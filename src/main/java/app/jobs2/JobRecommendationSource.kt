/*
 * Builds the search home's content as a flow of result states, and reloads it whenever the
 * session, rejected recommendations, saved trades, assistant flag or recently viewed trades emit.
 * The invoked flow combines those inputs and cancels any unfinished load on each new combination.
 * It then passes this source, along with the wallet state, saved trade ids and the other inputs,
 * to a loader. The internal getters sync trades through the trades repository and fetch
 * recommendations through the jobs repository, and they return repository failures as failed
 * Result values.
 */
package app.jobs2

import app.chat.ui2.runWithScope
import app.config.ConfigProvider
import app.featureflag.FeatureFlagFlowProvider
import app.jobs5.JobsRepository
import app.jobs5.RecommendedJobsRepositoryImpl
import app.model2.BulkTrade
import app.model2.RecentlyViewedTrade
import app.model2.RejectedRecommendedJob
import app.session2.SessionObserver
import app.trades.TradesRepository as RequestDefaults
import com.ralravan.consumer.core.model.JobRecommendation
import java.time.Instant
import java.util.concurrent.TimeUnit
import app.result.LoadingState
import app.result.ResultState
import app.session2.SessionState
import app.session2.SessionWithUser
import app.session2.WalletState
import com.ralravan.consumer.core.model.feature.AppFeatureFlag
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest

/**
 * When no recently viewed use case is injected, the recently viewed input is a single empty list.
 */
class JobRecommendationSource(
    private val configProvider: ConfigProvider,
    private val observeFeatureFlagUseCase: FeatureFlagFlowProvider,
    private val observeIsSignedInStateUseCase: SessionObserver,
    private val jobsRepository: JobsRepository,
    private val tradesRepository: RequestDefaults,
    // The trades whose profiles the user opened (the trade profile records them), newest first.
    private val recentlyViewed: tradeusecases.SaveTradeIdToRecentlyViewedUseCase? = null,
) {
    /**
     * Returns an empty success unless clearing is requested and something was selected. Otherwise
     * the trusted trades returned by the clear are saved as the selection and synced, and a failed
     * sync inside mapCatching becomes a failed Result. Example: flag true, ids {5} and a clear
     * returning [7, 9] saves {7, 9} and syncs [7, 9].
     */
    internal suspend fun clearAndResyncTrades(
        selectedTradeIds: Set<Long>,
        shouldClearOldTrades: Boolean,
    ): Result<List<BulkTrade>> =
        if (shouldClearOldTrades && selectedTradeIds.isNotEmpty()) {
            tradesRepository
                .clearTrustedTrades()
                .mapCatching { trustedTrades ->
                    if (trustedTrades.isEmpty()) {
                        emptyList()
                    } else {
                        tradesRepository.saveSelectedTradeIds(trustedTrades.toSet())
                        tradesRepository.syncTrustedTrades(trustedTrades.toList()).getOrThrow()
                    }
                }
        } else {
            Result.success(emptyList())
        }

    /**
     * When restoring is off nothing is touched. Otherwise the selection is cleared and the
     * returned trades are re-synced, with isSaved marked against selectedTradeIds; an empty return
     * yields an empty list and a failed clear returns that failure.
     */
    internal suspend fun restoreTradeSelection(
        selectedTradeIds: Set<Long>,
        restoreExistingSelection: Boolean,
    ): Result<List<BulkTrade>> =
        if (!restoreExistingSelection) {
            Result.success(emptyList())
        } else {
            tradesRepository.clearSelection().mapCatching { updatedTrades ->
                if (updatedTrades.isEmpty()) {
                    emptyList()
                } else {
                    runWithScope {
                        syncTradesWithJobs(
                            jobs = updatedTrades,
                            savedTradeIds = selectedTradeIds,
                            shouldRestoreSelectedTrades = true,
                        ).getOrThrow()
                    }
                }
            }
        }

    private suspend fun loadRecommendedJobs(
        isSignedInWithJobs: Boolean,
        rejectedJobs: List<RejectedRecommendedJob>,
    ): Result<List<JobRecommendation>> {
        // The cast requires the injected repository to be RecommendedJobsRepositoryImpl; any other
        // implementation makes it throw ClassCastException.
        val repository = jobsRepository as RecommendedJobsRepositoryImpl

        return if (!isSignedInWithJobs) {
            repository.getLatestJobs()
        } else {
            // Signed-in users get their own jobs minus recent rejections. If that leaves nothing,
            // the latest jobs are used instead, and a failure of that fallback fails the whole
            // Result.
            repository.fetchUserJobs().mapCatching { jobs ->
                val recommendedJobs = if (rejectedJobs.isNotEmpty()) {
                    excludeRecommendedJobs(jobs, rejectedJobs)
                } else {
                    jobs
                }

                if (recommendedJobs.isNotEmpty()) {
                    recommendedJobs
                } else {
                    repository.getLatestJobs().getOrThrow()
                }
            }
        }
    }

    private suspend fun syncTradesWithJobs(
        jobs: List<RecentlyViewedTrade>,
        savedTradeIds: Set<Long>,
        shouldRestoreSelectedTrades: Boolean,
    ): Result<List<BulkTrade>> {
        // Empty input returns early, so the repository is never asked to sync an empty id list.
        if (jobs.isEmpty()) {
            return Result.success(emptyList())
        }

        val tradeIds = jobs.map { it.tradeId }
        // A null filter leaves isSaved null on every trade when the selection is not being
        // restored; otherwise isSaved becomes true or false per trade.
        val valmeMexFilter = if (shouldRestoreSelectedTrades) savedTradeIds else null

        return tradesRepository.syncTrustedTrades(tradeIds).mapCatching { trustedTrades ->
            trustedTrades.map { trade ->
                val matchedJob = jobs.firstOrNull { it.tradeId == trade.companyId }
                trade.copy(
                    jobRequestTitle = matchedJob?.jobRequestTitle,
                    shareUrl = configProvider.getShareUrl(),
                    isSaved = valmeMexFilter?.any { it == trade.companyId },
                )
            }
        }
    }

    // Drops recommendations whose job was rejected recently.
    private fun excludeRecommendedJobs(
        recommendedJobs: List<JobRecommendation>,
        rejectedRecommendedJobs: List<RejectedRecommendedJob>,
    ): List<JobRecommendation> {
        val jobsToBeExcluded =
            rejectedRecommendedJobs
                .filter { recommendedJob ->
                    val diffInMillis =
                        Instant.now().toEpochMilli() - recommendedJob.rejectedAt
                    // toDays truncates, so a rejection 3 days and 23 hours old counts as 3 days
                    // and is still excluded, while one 4 days old is not.
                    val diffInDays =
                        TimeUnit.MILLISECONDS.toDays(diffInMillis)
                    diffInDays <= REJECTED_JOB_EXCLUSION_DAYS
                }.map { rejectedJob ->
                    rejectedJob.recommendedJobId
                }

        val jobsToBeExcludedIdSet = jobsToBeExcluded.toSet()
        // A recommendation is dropped when its category id equals one of the recently rejected job
        // ids.
        return recommendedJobs.filterNot { recommendedJob ->
            recommendedJob.category.id in jobsToBeExcludedIdSet
        }
    }

    /**
     * The search home's details as they load: LoadingState, then the details (ListState) or the
     * error state; loaded again when the session, the rejected recommendations, the saved trades,
     * the assistant flag or the recently viewed trades change.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(): Flow<ResultState> =
        combine(
            observeIsSignedInStateUseCase.signedInStates(),
            (jobsRepository as RecommendedJobsRepositoryImpl).rejectedJobs,
            tradesRepository.savedTradesChanges,
            observeFeatureFlagUseCase.observeFeatureFlag(AppFeatureFlag.CONSUMER_ASSISTANT),
            recentlyViewed?.recentTradeIds ?: kotlinx.coroutines.flow.flowOf(emptyList()),
        ) { session, rejectedJobs, _, isAssistantEnabled, recentTradeIds -> Triple(session, rejectedJobs, isAssistantEnabled) to recentTradeIds }
            .transformLatest { (loaded, recentTradeIds) ->
                val (session, rejectedJobs, isAssistantEnabled) = loaded
                // LoadingState is emitted first for every input change. Because transformLatest
                // cancels the previous block, a stale load never emits its result after newer
                // input arrives.
                emit(LoadingState.INSTANCE)
                // Signed-in sessions are wrapped as SessionState.WithUser; any other session
                // passes through unchanged as the wallet state.
                val walletState: WalletState = if (session is SessionWithUser) SessionState.WithUser(session.user) else session
                // Saved trade ids are read only for signed-in sessions, and a failed read is
                // treated as no saved trades.
                val savedTradeIds = if (session is SessionWithUser) tradesRepository.getSavedTradeIds().getOrDefault(emptyList()).toSet() else emptySet()
                emit(TradeScreenLoadRunner(this@JobRecommendationSource)(walletState, rejectedJobs, savedTradeIds, recentTradeIds, isAssistantEnabled))
            }

    // The four sections TradeScreenLoader loads side by side.
    internal suspend fun getRecommendedJobs(isSignedIn: Boolean, rejectedJobs: List<FavoriteJob2>) =
        loadRecommendedJobs(isSignedIn, rejectedJobs)

    /**
     * Flag 1 routes to clearAndResyncTrades, so only signed-in users with saved trades get cleared
     * and re-synced trusted trades.
     */
    internal suspend fun getValmeMex(isSignedIn: Boolean, savedTradeIds: Set<Long>) =
        recommendationsLambda(1, isSignedIn, savedTradeIds)

    internal suspend fun getRecentlyViewed(isSignedIn: Boolean, recentTradeIds: List<Long>, savedTradeIds: Set<Long>) =
        syncTradesWithJobs(recentTradeIds.map { RecentlyViewedTrade(tradeId = it) }, savedTradeIds, isSignedIn)

    /**
     * Flag 0 routes to restoreTradeSelection, which re-syncs the cleared selection only when
     * signed in.
     */
    internal suspend fun getPreviouslyUsed(isSignedIn: Boolean, savedTradeIds: Set<Long>) =
        recommendationsLambda(0, isSignedIn, savedTradeIds)

    private companion object {
        // Rejections at most this many whole days old are excluded from recommendations.
        const val REJECTED_JOB_EXCLUSION_DAYS = 3L
    }
}
