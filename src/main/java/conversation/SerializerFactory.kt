/*
 * Returns, on each call, a value chosen by id. These include serializers for the conversation
 * screen route, the sealed assistant-actions response, string maps and lists, trade and
 * user-action lists, and the add-photos source. Ids 10 to 27 return the results of static factory
 * calls. Every invoke builds a new object and nothing is cached here, so any laziness comes from
 * whoever holds the factory. Any id above 28 yields the list serializer for answer entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package conversation

import assistant.response.model.AssistantActionsResponse
import assistant.response.model.AssistantActionsResponse.JobEstimatePricing
import assistant.response.model.AssistantActionsResponse.JobSubmission
import assistant.response.model.AssistantActionsResponse.Trade
import assistant.response.model.AssistantActionsResponse.TradeSelection
import assistant.response.model.AssistantActionsResponse.UserActions
import com.ralravan.consumer.core.model.requestquote.ZendeNexAnswerEntry
import com.ralravan.consumer.core.model.search.AddPhotosSource
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.ObjectSerializer
import app.serialization.builtins.j0_2

/**
 * Lazily built serializers and values; [id] selects which one is produced.
 */
@OptIn(InternalSerializationApi::class)
class SerializerFactory(@JvmField val id: Int) : () -> Any {

    override fun invoke(): Any = when (id) {
        // Object serializer for a data object. Its name must equal ConversationScreenRoute's
        // @SerialName, and the empty array means the serializer carries no class annotations.
        0 -> ObjectSerializer(
            "com.ralravan.consumer.feature.conversation.view.route.ConversationScreenRoute",
            ConversationScreenRoute,
            arrayOf(),
        )
        // Id 1 returns Unit, not a serializer.
        1 -> Unit
        // The subclass array and the serializer array are paired by position, so both must list
        // the four subtypes in the same order.
        2 -> SealedClassSerializer(
            "com.ralravan.consumer.repository.assistant.datasource.network.mapper.model.AssistantActionsResponse",
            AssistantActionsResponse::class,
            arrayOf(
                JobEstimatePricing::class,
                JobSubmission::class,
                TradeSelection::class,
                UserActions::class,
            ),
            arrayOf(
                JobEstimatePricing.serializer(),
                JobSubmission.serializer(),
                TradeSelection.serializer(),
                UserActions.serializer(),
            ),
        )
        3 -> MapSerializer(String.serializer(), j0_2)
        4 -> ListSerializer(String.serializer())
        5 -> ListSerializer(Trade.serializer())
        // Ids 4, 6 and 7 give equal string-list serializers, and ids 5 and 8 give equal Trade-list
        // ones, but each call still creates a new instance.
        6 -> ListSerializer(String.serializer())
        7 -> ListSerializer(String.serializer())
        8 -> ListSerializer(Trade.serializer())
        9 -> ListSerializer(UserActions.UserAction.serializer())
        10 -> pq0.s_2()
        11 -> com.braze.dispatch.c_2.a()
        12 -> com.braze.dispatch.c_2.b()
        13 -> com.braze.dispatch.e_2.a()
        14 -> com.braze.dispatch.f_2.a()
        15 -> com.braze.dispatch.f_2.j()
        16 -> com.braze.dispatch.f_2.g()
        17 -> com.braze.dispatch.f_2.h()
        18 -> com.braze.dispatch.f_2.d()
        19 -> com.braze.dispatch.f_2.e()
        20 -> com.braze.dispatch.g_2.a()
        21 -> com.braze.dispatch.h_2.d()
        22 -> com.braze.dispatch.h_2.c()
        23 -> com.braze.dispatch.h_2.b()
        24 -> com.braze.dispatch.h_2.a()
        25 -> com.braze.triggers.utils.c_2.b()
        26 -> com.braze.triggers.utils.c_2.c()
        27 -> com.braze.triggers.utils.c_2.a()
        28 -> AddPhotosSource.serializer()
        else -> ListSerializer(ZendeNexAnswerEntry.serializer())
    }
}
