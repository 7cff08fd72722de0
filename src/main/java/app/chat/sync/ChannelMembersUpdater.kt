/*
 * Stores a loaded member list for one channel. It writes the members' users first, then the
 * members under a key built from the channel type and id. Any result other than a load is ignored.
 */
package app.chat.sync

import chatutil.ChannelKeyUtils
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.querysort.QuerySorter
import kotlin.reflect.KProperty1
import app.chat.api.ChannelQueryDataSource
import app.chat.repository.MessageRepository
import app.chat.repository.UserRepositoryExtended
import results.ResultWrapper

/**
 * Accepts the result to persist the members and their users
 */
class ChannelMembersUpdater(
    private val userRepository: UserRepositoryExtended,
    private val channelRepository: MessageRepository,

) : ChannelQueryDataSource {

    /**
     * Apart from the result, only channelType and channelId are used; limit, offset, filter,
     * sorter and sortFields do not change what is stored.
     */
    override suspend fun queryChannels(
        result: ResultWrapper<*>,
        channelType: String,
        channelId: String,
        limit: Int,
        offset: Int,
        filter: FilterObject?,
        sorter: QuerySorter<Member>?,
        sortFields: List<KProperty1<Member, Comparable<*>?>>
    ) {
        when (result) {
            is ResultWrapper.LoadResult<*> -> {
                val returnedValue: List<Member> = result.value as List<Member>
                // Users go in before the members that reference them. An empty list still reaches
                // both repository calls.
                userRepository.insertUsers(returnedValue.map { it.user })
                // The key combines type and id through ChannelKeyUtils.pairToString, and the
                // members are written under that key.
                val compositeKey: String = ChannelKeyUtils.pairToString(Pair(channelType, channelId))
                channelRepository.updateChannelMessages(compositeKey, returnedValue)
            }

            else -> return
        }
    }
}
