/*
 * Runs one suspend operation picked by an integer code, casting the stored target and argument to
 * the types that branch expects. Some branches write to a database by handing a task object to
 * runInDatabase. Others call a remote API, choosing the signed-in or public endpoint from the auth
 * token, or connect flows and collect them. The rest read a preference store or map a jobs
 * response into a JobsPage. Each run call re-reads the three constructor values, and a code that
 * does not match its target or argument types fails at the first cast.
 */
package app.chat.messages

import analytics.AnalyticsRepository
import androidx.compose.foundation.text.selection.o0_2
import androidx.paging.g0_2
import androidx.paging.i0_2
import channelcollect.ChannelStateCollector
import channelfilter.ChannelFilter
import channellist.ChatInitializerConfig
import channelrequests.ChannelsRequest
import chatstate.watchChannels
import app.chat.persistence.MessageDaoImpl
import chatstorage.MessageDaoTask
import chatstorage.MessageRepository
import com.ralravan.consumer.core.model.BasicCategory
import com.ralravan.consumer.core.model.JobStatus
import com.ralravan.consumer.core.model.JobSummary
import com.ralravan.consumer.core.model.JobsPage
import com.ralravan.consumer.core.model.address.Address
import database.runInDatabase
import dragging.DragAction
import enroll.EnrollRepositoryImpl
import events.AnalyticsEvent
import flowinternals.Markers
import flows.StateFlowView
import flows.ValueSink
import flows.collectWith
import flows.firstValueOrNull
import functions.TriFunction
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.log.Priority
import java.time.Instant
import jobmapping.toJobService
import app.jobs5.JobsRepository
import persistence.PersistedEntry
import persistence.PersistedIntentStackState
import prefs.FileCoordinator
import prefs.PreferenceStore
import prefs.ReadFailure
import prefs.StoreState
import profile.ProfileService
import profilemapping.toReviewerProfile
import searchmapping.toTradeSearchResults
import trademapping.toTrades
import trades.TradeRepository
import draleren.DraleRenRepository
import users.UserDaoImpl
import users.UserRecord
import users.UserStorage
import androidx.compose.material3.a
import androidx.compose.material3.b
import androidx.compose.material3.c

/**
 * Runs one of several suspend operations, selected by [opId], on [target] with [argument].
 */
class SuspendOperation(
    private val opId: Int,
    private var target: Any?,
    private val argument: Any?,
) {
    /**
     * Fixes the code at 15 with a null target, which suits that branch because it reads only the
     * argument.
     */
    constructor(sessionInfo: PreferenceStore) : this(15, null, sessionInfo)

    /**
     * Side-effect branches return Unit, and the others return the called method's result. Any code
     * outside 0 to 16 falls through to the jobs branch.
     */
    suspend fun run(): Any? {
        when (opId) {
            0 -> {
                val cid = argument as String
                val store = (target as StoreHolder).store as StoreImpl
                // The work is done by the DatabaseTask, which receives the store and the cid.
                // runInDatabase is given the store's db to run it against.
                runInDatabase(store.db, DatabaseTask(1, store, cid))
                return Unit
            }

            1 -> {
                val outerThis = target as androidx.compose.material3.internal.n_2
                val content = argument as TriFunction
                // Both the content and the outer object go into the DragAction. The call's result
                // is discarded.
                androidx.compose.material3.internal.l_2.f(
                    androidx.compose.material3.internal.m_2(outerThis, 3),
                    DragAction(content, outerThis, null, 14),
                )
                return Unit
            }

            2 -> {
                // Returns whatever save returns for the entry.
                return (target as PersistedIntentStackState).save(argument as PersistedEntry)
            }

            3 -> {
                val paging = argument as g0_2
                val presenter = target as i0_2
                val receiver = paging.b
                val previous = presenter.c
                // The old value is read before it is overwritten, so the replay below still sees
                // it.
                presenter.c = receiver
                // Replays the requests the previous receiver had pending
                if (previous is i0_2.a_2) {
                    if (previous.a) {
                        receiver.b()
                    }
                    if (previous.b) {
                        receiver.a()
                    }
                }
                // Items from the flow are handled by a collector built from the presenter and the
                // paging object. Because collect suspends, this branch returns Unit only after the
                // flow ends.
                paging.a_5.collect(o0_2(6, presenter, paging))
                return Unit
            }

            4 -> {
                val queueEntity = argument as Message
                val dao = (target as MessageRepository).dao as MessageDaoImpl
                // The message's cid and id are the keys passed to the database call.
                runInDatabase(dao.db, DatabaseCall(dao, queueEntity.cid, queueEntity.id, 2))
                return Unit
            }

            5 -> {
                val cid = argument as String
                val dao = (target as MessageRepository).dao as MessageDaoImpl
                // Same pattern as code 0, but on the message DAO and with a MessageDaoTask.
                runInDatabase(dao.db, MessageDaoTask(dao, cid, 1))
                return Unit
            }

            6 -> {
                val query = argument as String
                val repository = target as DraleRenRepository
                val apiService = repository.apiService
                val tokenOpt = (repository.enrollRepository as EnrollRepositoryImpl).authToken
                // A non-null first token value selects the authenticated search, and anything else
                // selects the public search. Both results go through toTradeSearchResults, so
                // callers get one result type either way.
                return if (tokenOpt.firstValueOrNull() != null) {
                    apiService.searchTradesByName(query, null).toTradeSearchResults()
                } else {
                    apiService.publicSearchTradesByName(query, null).toTradeSearchResults()
                }
            }

            7 -> {
                val ids = argument as List<String>
                val tradeRepo = target as TradeRepository
                val apiService = tradeRepo.apiService
                // Signed-in state comes from TradeRepository.isSignedIn, not from reading the
                // token directly. For example, ids ["a", "b"] become the query "a,b" in either
                // branch.
                return if (TradeRepository.isSignedIn(tradeRepo)) {
                    val query = ids.joinToString(",")
                    apiService.getBulkTrades(query).toTrades()
                } else {
                    val query = ids.joinToString(",")
                    apiService.publicGetBulkTrades(query).toTrades()
                }
            }

            8 -> {
                val repository = (target as TradeRepository).tradeRemoteRepository
                val tradeId = argument as String
                // The remote repository's result is returned unchanged.
                return repository.getTrade(tradeId)
            }

            9 -> {
                // The address is sent as given, and the service result is returned.
                return (target as ProfileService).apiService.addUserAddress(argument as Address)
            }

            10 -> {
                val reviewerId = argument as String
                val repo = target as ProfileService
                val apiService = repo.apiService
                val tokenOpt = (repo.enrollRepository as EnrollRepositoryImpl).authToken
                // Uses the same token test as the trade search, so one reviewer id can reach
                // either endpoint depending on sign-in.
                return if (tokenOpt.firstValueOrNull() != null) {
                    apiService.getReviewerProfile(reviewerId).toReviewerProfile()
                } else {
                    apiService.publicGetReviewerProfile(reviewerId).toReviewerProfile()
                }
            }

            11 -> {
                val service = (target as AnalyticsRepository).analyticsService
                val event = argument as AnalyticsEvent
                // Returns the service's result for the event.
                return service.logEvent(event)
            }

            12 -> {
                // The config and the new query string are passed together to the companion-style
                // updateQuery.
                ChatInitializerConfig.updateQuery(target as ChatInitializerConfig, argument as String)
                return Unit
            }

            13 -> {
                val cfg = argument as ChatInitializerConfig
                val fi = target as ChannelFilter
                // Filter and sort come from the ChannelFilter, while all three limits come from
                // the config.
                val request = ChannelsRequest(
                    filter = fi.filter,
                    limit = cfg.limit,
                    querySort = fi.querySortData,
                    messageLimit = cfg.messageLimit,
                    memberLimit = cfg.memberLimit,
                )
                val logger = cfg.logger()
                val logFilter = logger.logFilter
                val tag = logger.tag
                val priority = Priority.DEBUG
                // The request text is built only when the filter allows DEBUG for this tag, so
                // suppressed logging costs no string formatting.
                if (logFilter.shouldLog(priority, tag)) {
                    logger.sink.write(priority, tag, "[observeQueryChannels] request: $request", null)
                }
                // The channel state is watched with the config's event handler factory and
                // coroutine scope. Its values go to a ChannelStateCollector built from the same
                // config.
                val chats = cfg.client.watchChannels(request, cfg.eventHandlerFactory, cfg.coroutineScope)
                StateFlowView(chats).collectWith(ChannelStateCollector(cfg, null, 15))
                return Unit
            }

            14 -> {
                val storageHelper = target as UserStorage
                // The User is first mapped to a record, and then every field except the id is
                // copied into the new record.
                val userEntity = UserStorage.toRecord(argument as User)
                // The current user is stored under the fixed id "me"
                val meEntity = UserRecord(
                    "me",
                    userEntity.originalId,
                    userEntity.name,
                    userEntity.image,
                    userEntity.role,
                    userEntity.createdAt,
                    userEntity.updatedAt,
                    userEntity.lastActive,
                    userEntity.invisible,
                    userEntity.privacySettings,
                    userEntity.banned,
                    userEntity.mutes,
                    userEntity.teams,
                    userEntity.teamsRole,
                    userEntity.extraData,
                )
                val userDao = storageHelper.userDao as UserDaoImpl
                // The built record and the user DAO are handed to a DatabaseTask that runs against
                // the DAO's db.
                runInDatabase(userDao.db, DatabaseTask(20, userDao, meEntity))
                return Unit
            }

            15 -> {
                val sessionInfo = argument as PreferenceStore
                // A failed read is reported together with the current version
                val state: StoreState = try {
                    // Any Throwable from the read is caught, including ones not tied to the file.
                    // If the coordinator is not a FileCoordinator, that cast throws out of the
                    // catch block.
                    PreferenceStore.readState(sessionInfo, true)
                } catch (th: Throwable) {
                    val version = (sessionInfo.coordinator() as FileCoordinator).version()
                    ReadFailure(th, version)
                }
                // The flag in the pair is true whether the read succeeded or failed.
                return Pair(state, true)
            }

            16 -> {
                val channel = target as ValueSink<Any?>
                val ref = argument as kotlin.jvm.internal.m0_2<Any?>
                val next = ref.a
                // The marker stands for a null value
                channel.emit(if (next === Markers.NONE) null else next)
                // Clearing after the emit means a second run with the same ref finds null there,
                // and that null is not the marker, so the second run emits null.
                ref.a = null
                return Unit
            }

            else -> {
                // The argument is passed through as a nullable Int, so a null page is allowed.
                val wrappedDto = (target as JobsRepository).apiService.getJobs(argument as Int?)

                // Paging fields are copied as received. Each job's createdAt must be ISO-8601
                // instant text, or Instant.parse throws and the whole page fails.
                return JobsPage(
                    wrappedDto.page,
                    wrappedDto.pageSize,
                    wrappedDto.totalCount,
                    wrappedDto.jobs.map {
                        JobSummary(
                            it.id,
                            it.title,
                            it.description,
                            BasicCategory(
                                it.category.id,
                                it.category.name,
                            ),
                            it.tags,
                            it.attachments,
                            it.service?.toJobService(),
                            Instant.parse(it.createdAt),
                            JobStatus.entries.find { status ->
                                val sanitizedStatusFromApi = it.status?.trim()
                                // The status is trimmed and compared without case, so " open "
                                // matches an entry named OPEN. A null, blank or unmatched status
                                // becomes UNKNOWN. The trim is repeated for each entry checked.
                                !sanitizedStatusFromApi.isNullOrEmpty() && status.name.equals(
                                    sanitizedStatusFromApi,
                                    ignoreCase = true
                                )
                            } ?: JobStatus.UNKNOWN
                        )
                    },
                )
            }
        }
    }
}
