/*
 * Maps a fixed integer selector to one of 30 branches behind the Function0 interface, so one class
 * can stand in for many no-argument providers. The selector is set once in the constructor and
 * read on every invoke. Nothing is cached, so each call reruns its branch and builds or reads its
 * value again. Results come back as Any?, and the caller must know which type its selector yields.
 */
package app.analytics.events

import kotlin.jvm.functions.Function0
import app.room.result.UnitMarker
import app.network.FlowSource
import app.network.PoolConfig
import app.network.client.ApiClientHolder
import app.serialization.builtins.EnumSerializers
import assistant2.ActionLambda
import client.plugins.ApiClient
import client.plugins.PluginRegistry
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogQuantifier
import com.ralravan.frontendanalytics.LeaveReviewSourceScreen
import com.ralravan.frontendanalytics.MediaType
import com.ralravan.frontendanalytics.PageId
import com.ralravan.frontendanalytics.PayViaCatLinkSourceScreen
import com.ralravan.frontendanalytics.PaymentLinkSourceScreen
import com.ralravan.frontendanalytics.PaymentType
import com.ralravan.frontendanalytics.PlacementType
import com.ralravan.frontendanalytics.PushNotificationProvider
import com.ralravan.frontendanalytics.QuickAction
import com.ralravan.frontendanalytics.QuickActionsViewMode
import com.ralravan.frontendanalytics.ReviewJobSubmissionPageViewPageId
import com.ralravan.frontendanalytics.ReviewsSortMode
import com.ralravan.frontendanalytics.RoomCondition
import com.ralravan.frontendanalytics.SearchType
import com.ralravan.frontendanalytics.SortType
import com.ralravan.frontendanalytics.Source
import com.ralravan.frontendanalytics.TrustedTradeSection
import com.ralravan.frontendanalytics.UserJourneySource
import com.braze.images.DefaultBrazeImageLoader
import com.braze.ui.actions.brazeactions.BrazeActionParser
import app.review.ui2.JobHandle

// Supplies one of several lazily created values, chosen by selector.
class EnumValueSupplier(val selector: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Selectors 0 to 6 call createSerializer and 7 to 17 call serializerDescriptor on
        // analytics types. A caller that casts the result to the wrong type for its selector gets
        // a ClassCastException.
        return when (selector) {
            0 -> LeaveReviewSourceScreen.createSerializer()
            1 -> MediaType.createSerializer()
            2 -> PageId.createSerializer()
            3 -> PayViaCatLinkSourceScreen.createSerializer()
            4 -> PaymentLinkSourceScreen.createSerializer()
            5 -> PaymentType.createSerializer()
            6 -> PlacementType.createSerializer()
            7 -> PushNotificationProvider.serializerDescriptor()
            8 -> QuickAction.serializerDescriptor()
            9 -> QuickActionsViewMode.serializerDescriptor()
            10 -> ReviewJobSubmissionPageViewPageId.serializerDescriptor()
            11 -> ReviewsSortMode.serializerDescriptor()
            12 -> RoomCondition.serializerDescriptor()
            13 -> SearchType.serializerDescriptor()
            14 -> SortType.serializerDescriptor()
            15 -> Source.serializerDescriptor()
            16 -> TrustedTradeSection.serializerDescriptor()
            17 -> UserJourneySource.serializerDescriptor()
            18 -> com.braze.events.internal.dispatchmanager.a_2.a()
            19 -> BrazeActionParser.e()
            20 -> UnitMarker.INSTANCE
            // Returns wall-clock time in milliseconds, boxed as a Long, and reads it anew on each
            // invoke.
            21 -> System.currentTimeMillis()
            // Builds the serializer from the qualified class name and every
            // ServiceCatalogQuantifier constant, in declaration order.
            22 -> EnumSerializers.createEnumSerializer("com.ralravan.consumer.core.model.trade.service.ServiceCatalogQuantifier", ServiceCatalogQuantifier.values())
            23 -> {
                // The engine settings held in config are applied to poolConfig before FlowSource
                // is built, so the engine is created with the configured pool.
                val config = PluginRegistry()
                val poolConfig = PoolConfig()
                config.engineConfig.invoke(poolConfig)
                val engine = FlowSource(poolConfig)
                val client = ApiClient(engine, config, true)
                // Close the engine once the client's job completes.
                client.coroutineContext.get(JobHandle.KEY)!!.invokeOnCompletion(ActionLambda(engine, 27))
                ApiClientHolder(client)
            }
            24 -> DefaultBrazeImageLoader.c()
            25 -> DefaultBrazeImageLoader.n()
            26 -> DefaultBrazeImageLoader.o()
            27 -> com.braze.images.a_2.b()
            // Any selector above 28 or below 0 falls through to the final else branch.
            28 -> com.braze.images.d_2.a()
            else -> com.braze.images.d_2.b()
        }
    }
}
