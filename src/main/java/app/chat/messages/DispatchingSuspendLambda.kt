/*
 * Runs one of eleven unrelated suspend jobs, chosen by caseIndex, as a single function object. The
 * values in owner, argument and payload are cast to whatever types the chosen case expects. The
 * jobs are: logging and batch-inserting channels or users, updating a date through a DAO, and
 * writing reply attachments and messages. Others send payment-discount, recommended-job and
 * dispute requests, or build and store a PKCE authorization intent. Every case returns Unit except
 * case 4, which returns mapped payment request details, and case 8, which returns the built
 * AuthIntent.
 */
package app.chat.messages

import android.net.Uri
import android.util.Base64
import androidx.compose.foundation.MutatePriority
import auth.AuthIntent
import app.auth3.OpenIdTokenRepository
import app.auth3.ResolveOpenIdClientId
import app.authstore.AuthRepositoryImpl
import app.background.jobs.RetryAction
import app.background.tasks.TaskCoroutine
import app.chat.persistence.LocalDataSource
import app.chat.persistence.MessageDaoBlock
import app.chat.persistence.MessageDaoImpl
import app.chat.persistence.ReplyAttachmentDaoBlock
import app.chat.persistence.ReplyAttachmentDaoImpl
import chat.offline.userdb.SnapshotStateHolder
import app.chat.users.UserDaoImpl
import app.common.lambdas.AuthIntentStoreLambda
import app.common.lambdas.SnapshotStateHolderLambda
import app.jobs5.RecommendedJobsRepositoryImpl
import app.payment2.PaymentRemoteDataSource
import app.payments.mapping.toPaymentRequestDetails
import app.room.RoomSuspendBlock
import app.room.RoomSuspendCall
import com.ralravan.consumer.core.model.booking.MiroTraSelectedReason
import io.getstream.log.Priority
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import networkapi.model.IxsaVoRequest
import networkapi.request.ApplyDiscountRequest
import networkapi.request.BookingDisputeReasonRequest
import androidx.compose.material3.a
import androidx.compose.material3.b
import androidx.compose.material3.i

/**
 * Construction does not check anything, so a wrong combination of values and caseIndex only fails
 * with ClassCastException when invoke runs. Any caseIndex outside 0 to 9 falls into the last
 * branch.
 */
class DispatchingSuspendLambda(
    var owner: Any?,
    var argument: Any?,
    val payload: Any?,
    val caseIndex: Int,
) : suspend () -> Any? {

    /**
     * Fixes caseIndex to 8, which reads only payload, so owner and argument can stay null.
     */
    constructor(openIdTokenRepository: OpenIdTokenRepository) : this(null, null, openIdTokenRepository, 8)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // Inserted and updated channel counts are logged at VERBOSE only when the
                // validator allows that priority for the tag. For example, 0 inserted and 3
                // updated logs "inserting 0 entities on DB, updated 3 on cache" and then makes no
                // database call.
                val insertedChannels = argument as ArrayList<*>
                val cacheHolder = owner as CommunicationChannel
                val logger = cacheHolder.logger
                val updatedChannels = payload as ArrayList<*>
                val validator = logger.validator
                val tag = logger.tag
                val priority = Priority.VERBOSE
                if (validator.isLoggable(priority, tag)) {
                    logger.delegate.log(
                        priority,
                        tag,
                        "[insertChannels] inserting ${insertedChannels.size} entities on DB, updated ${updatedChannels.size} on cache",
                        null
                    )
                }
                // takeIf turns an empty list into null, so an empty batch skips RoomSuspendCall
                // entirely.
                val nonEmptyChannels = insertedChannels.takeIf { it.isNotEmpty() }
                if (nonEmptyChannels != null) {
                    val dao = cacheHolder.channelDao as ChannelDaoImpl
                    RoomSuspendCall.execute(dao.database, DaoInsertBlock(0, dao, nonEmptyChannels))
                }
                return Unit
            }

            1 -> {
                // Writes the given Date for the channel with this cid through the channel DAO's
                // database.
                val channelDao = (owner as CommunicationChannel).channelDao
                val cid = argument as String
                val date = payload as Date
                val dao = channelDao as ChannelDaoImpl
                RoomSuspendCall.execute(dao.database, DaoDateBlock(dao, date, cid))
                return Unit
            }

            2 -> {
                // In the finally block, the call to the state's b() runs whether retryAction
                // succeeds, throws, or is cancelled by the timeout. It is skipped only when the
                // priority is PreventUserInput.
                val mutatePriority = payload as MutatePriority
                val retryAction = argument as RetryAction
                val state = owner as androidx.compose.material3.lf_2
                try {
                    if (state.a) {
                        retryAction()
                    } else {
                        // Without the flag the action is bounded to 1500 ms
                        withTimeout(1500L, TaskCoroutine(retryAction, null, 12))
                    }
                } finally {
                    if (mutatePriority != MutatePriority.PreventUserInput) {
                        state.b()
                    }
                }
                return Unit
            }

            3 -> {
                // argument is passed to the state's i() before the m_2 object is built from that
                // state, so m_2 is created after that call. The distance function is wrapped
                // together with the state in the lambda handed to l_2.f.
                val distanceCalculation = payload as Function4<*, *, *, *, *>
                val anchoredState = owner as androidx.compose.material3.internal.n_2
                anchoredState.i(argument)
                val anchors = androidx.compose.material3.internal.m_2(anchoredState, 4)
                val updateAction = SnapshotStateHolderLambda(distanceCalculation, anchoredState, null, 15)
                androidx.compose.material3.internal.l_2.f(anchors, updateAction)
                return Unit
            }

            4 -> {
                // The discount response from the BFF service is mapped with
                // toPaymentRequestDetails before it is returned.
                val bffService = (owner as PaymentRemoteDataSource).bffApiService
                val paymentRequestId = argument as String
                val applyRequest = payload as ApplyDiscountRequest
                val discountResponse = bffService.postApplyPaymentRequestDiscount(paymentRequestId, applyRequest)
                return discountResponse.toPaymentRequestDetails()
            }

            5 -> {
                val messageDao = (owner as LocalDataSource).messageDao
                val id = argument as String
                val date = payload as Date
                val dao = messageDao as MessageDaoImpl
                RoomSuspendCall.execute(dao.database, DaoDateBlock(dao, id, date, 1))
                return Unit
            }

            6 -> {
                // Here owner holds the reply attachments and argument holds the messages. Replies
                // are written before messages, and each write is skipped when its list is empty.
                val localDataSource = payload as LocalDataSource
                val replyEntries = (owner as List<*>).takeIf { it.isNotEmpty() }
                if (replyEntries != null) {
                    val dao = localDataSource.replyAttachmentDao as ReplyAttachmentDaoImpl
                    RoomSuspendBlock.execute(dao.database, ReplyAttachmentDaoBlock(0, dao, replyEntries))
                }
                val messageEntries = (argument as List<*>).takeIf { it.isNotEmpty() }
                if (messageEntries != null) {
                    val dao = localDataSource.messageDao as MessageDaoImpl
                    RoomSuspendBlock.execute(dao.database, MessageDaoBlock(dao, messageEntries, 1))
                }
                return Unit
            }

            7 -> {
                // Mirrors case 0 for users, except that the logger comes from a lazy value and the
                // updated set can be any Collection.
                val insertedUsers = argument as ArrayList<*>
                val stateHolder = owner as SnapshotStateHolder
                val logger = stateHolder.lazyLogger.value
                val updatedUsers = payload as Collection<*>
                val validator = logger.validator
                val tag = logger.tag
                val priority = Priority.VERBOSE
                if (validator.isLoggable(priority, tag)) {
                    logger.delegate.log(
                        priority,
                        tag,
                        "[insertUsers] inserting ${insertedUsers.size} entities on DB, updated ${updatedUsers.size} on cache",
                        null
                    )
                }
                val nonEmptyUsers = insertedUsers.takeIf { it.isNotEmpty() }
                if (nonEmptyUsers != null) {
                    val dao = stateHolder.userDao as UserDaoImpl
                    RoomSuspendCall.execute(dao.database, DaoInsertBlock(19, dao, nonEmptyUsers))
                }
                return Unit
            }

            8 -> {
                // The client id is resolved on Dispatchers.IO and the OpenID configuration is
                // fetched afterwards. Both must finish before the URL can be built.
                val openIdTokenRepository = payload as OpenIdTokenRepository
                val environment = openIdTokenRepository.environment
                val openIdClientId = withContext(Dispatchers.IO, ResolveOpenIdClientId(openIdTokenRepository, null))
                val serviceOpenId = openIdTokenRepository.openIdApiService.getOpenIdConfig()
                // PKCE: random code verifier and its SHA-256 challenge; flags 11 = URL_SAFE | NO_WRAP | NO_PADDING
                val codeVerifierBytes = ByteArray(32) { 0 }
                // 32 random bytes encode without padding to a 43-character verifier. The SHA-256
                // digest is also 32 bytes, so the challenge is 43 characters too.
                SecureRandom().nextBytes(codeVerifierBytes)
                val codeVerifier = Base64.encodeToString(codeVerifierBytes, 11)
                val codeChallengeBytes = MessageDigest.getInstance("SHA-256").digest(
                    codeVerifier.toByteArray(Charsets.UTF_8)
                )
                val codeChallenge = Base64.encodeToString(codeChallengeBytes, 11)
                // The state value comes from 32 more random bytes, encoded the same way as the
                // verifier.
                val stateBytes = ByteArray(32) { 0 }
                SecureRandom().nextBytes(stateBytes)
                val state = Base64.encodeToString(stateBytes, 11)
                // Only redirect_uri, client_id, scope and authn_link_redirect_uri go through
                // Uri.encode. The challenge and state need no escaping, because URL-safe Base64
                // without padding uses only letters, digits, '-' and '_'. max_age=0 asks the
                // provider to authenticate the user again.
                val uriString =
                    serviceOpenId.authorizationEndpoint + "?" +
                        "redirect_uri=" + Uri.encode("${environment.baseUrl}/callback") +
                        "&client_id=" + Uri.encode(openIdClientId) +
                        "&response_type=code" +
                        "&scope=" + Uri.encode("openid email offline_access") +
                        "&code_challenge=" + codeChallenge +
                        "&state=" + state +
                        "&code_challenge_method=S256&max_age=0" +
                        "&authn_link_redirect_uri=" + Uri.encode(environment.authnLinkRedirectUri)
                // The intent bundles the URL with the plain code verifier and the token endpoint.
                val identityRequest = AuthIntent(uriString, codeVerifier, serviceOpenId.tokenEndpoint)
                val authRepository = openIdTokenRepository.authRepository as AuthRepositoryImpl
                // The intent is written into the auth repository's store through an update lambda,
                // and the same instance is returned to the caller.
                authRepository.store.update(AuthIntentStoreLambda(identityRequest, null, 16))
                return identityRequest
            }

            9 -> {
                // Posts the list of strings in payload, wrapped in IxsaVoRequest, for the job id
                // in argument, and returns Unit rather than the response.
                val bffService = (owner as RecommendedJobsRepositoryImpl).bffApiService
                val jobId = argument as String
                val request = IxsaVoRequest(payload as List<String>)
                bffService.postAddIxsaVo(jobId, request)
                return Unit
            }

            else -> //10
            {
                // The reason id and description from the selected reason become a
                // BookingDisputeReasonRequest, which is posted for the id given in argument.
                val bffService = (owner as RecommendedJobsRepositoryImpl).bffApiService
                val id = argument as String
                val disputeReason = payload as MiroTraSelectedReason
                val request = BookingDisputeReasonRequest(
                    disputeReason.reasonId,
                    disputeReason.description
                )
                bffService.postCreateMiroTra(id, request)
                return Unit
            }
        }
    }
}
