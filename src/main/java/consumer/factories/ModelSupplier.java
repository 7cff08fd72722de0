/*
 * Returns one value per call, chosen by an integer kind fixed at construction, so a single class
 * serves as many no-argument factories. Kinds 0 to 3 return results of static helper calls, and
 * kind 4 returns a new AttachmentPickerState. The remaining kinds either wrap a serializer
 * singleton in a new ProvidedValue or build an enum serializer from a class name and that enum's
 * constants. Nothing is cached: every invoke runs its branch again and allocates again where it
 * calls new.
 */
package consumer.factories;

import androidx.compose.runtime.h2_2;

import kotlin.jvm.functions.Function0;
import app.model2.BulkTrade;
import app.model2.Category;
import app.model2.CategoryFunnelResponse;
import app.model2.CommunicationPreference;
import app.model2.ConsumerProfile;
import app.model2.CreateUserRequest;
import app.model2.Path2;
import app.model2.SearchedTrade;
import app.serialization.builtins.EnumSerializers;
import app.serialization.builtins.ProvidedValue;
import app.serialization.builtins.SerializerObject;
import app.ui.collect.AttachmentPickerState;

import com.braze.images.d_2;
import com.braze.ui.actions.brazeactions.steps.BaseBrazeActionStep$Companion$runOnUser$1;
import com.ralravan.consumer.core.model.Component;
import com.ralravan.consumer.core.model.CommunicationPreferenceTopic;
import com.ralravan.consumer.core.model.Dispute;
import com.ralravan.consumer.core.model.DisputeStatus;
import com.ralravan.consumer.core.model.FunnelScreenResponse;
import com.ralravan.consumer.core.model.ImageObject;
import com.ralravan.consumer.core.model.ImageObjects;
import com.ralravan.consumer.core.model.Item;
import com.ralravan.consumer.core.model.JobDetails;
import com.ralravan.consumer.core.model.JobItem;
import com.ralravan.consumer.core.model.JobRecommendation;
import com.ralravan.consumer.core.model.JobRecommendationCategory;
import com.ralravan.consumer.core.model.JobReviewItem;
import com.ralravan.consumer.core.model.JobStatus;
import com.ralravan.consumer.core.model.JobsPage;
import com.ralravan.consumer.core.model.Reason;
import com.ralravan.consumer.core.model.SearchTrade;
import com.ralravan.consumer.core.model.Trade;
import com.ralravan.consumer.core.model.TradeBadge;
import com.ralravan.consumer.core.model.trade.Review;

public final class ModelSupplier implements Function0 {
    /**
     * Selects the branch in invoke. Values from 0 to 28 each have a case, and every other value,
     * including 29 and negatives, takes the default branch.
     */
    public final int kind;

    public ModelSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 to 2 forward to static helpers and return whatever they produce, with no
            // checks here.
            case 0:
                return d_2.c();
            case 1:
                return d_2.d();
            case 2:
                return BaseBrazeActionStep$Companion$runOnUser$1.a();
            case 3:
                return h2_2.r("");
            case 4:
                // A new state object on every call, so two callers never share one picker state.
                return new AttachmentPickerState();
            case 5:
                BulkTrade.Companion companion = BulkTrade.Companion;
                // Kinds 5, 6 and 26 all wrap the same SerializerObject singleton, but each call
                // allocates its own ProvidedValue.
                return new ProvidedValue(SerializerObject.INSTANCE);
            case 6:
                BulkTrade.Companion companion2 = BulkTrade.Companion;
                return new ProvidedValue(SerializerObject.INSTANCE);
            case 7:
                Category.Companion companion3 = Category.Companion;
                return new ProvidedValue(Category.CategorySerializer.INSTANCE);
            case 8:
                CategoryFunnelResponse.Companion companion4 = CategoryFunnelResponse.Companion;
                return new ProvidedValue(Path2.PathSerializer.INSTANCE);
            case 9:
                CommunicationPreference.Companion companion5 = CommunicationPreference.Companion;
                // The enum serializer is built from the class name string and values(). values()
                // returns a new array each time, so every invoke builds its serializer over a
                // fresh copy of the constants.
                return EnumSerializers.createEnumSerializer("com.ralravan.consumer.core.model.CommunicationPreferenceTopic", CommunicationPreferenceTopic.values());
            case 10:
                Component.Companion companion6 = Component.Companion;
                return new ProvidedValue(Item.Serializer.instance);
            case 11:
                ConsumerProfile.Companion companion7 = ConsumerProfile.Companion;
                return new ProvidedValue(Review.ReviewSerializer.INSTANCE);
            case 12:
                CreateUserRequest.Companion companion8 = CreateUserRequest.Companion;
                return new ProvidedValue(CommunicationPreference.CommunicationPreferenceSerializer.INSTANCE);
            case 13:
                Dispute.Companion companion9 = Dispute.Companion;
                // Same pattern as kind 9 for DisputeStatus: the string names the enum class and
                // the constants come from its values().
                return EnumSerializers.createEnumSerializer("com.ralravan.consumer.core.model.DisputeStatus", DisputeStatus.values());
            case 14:
                FunnelScreenResponse.Companion companion10 = FunnelScreenResponse.Companion;
                return new ProvidedValue(Component.ComponentSerializer.INSTANCE);
            case 15:
                ImageObjects.Companion companion11 = ImageObjects.Companion;
                return new ProvidedValue(ImageObject.Serializer.instance);
            case 16:
                JobDetails.Companion companion12 = JobDetails.Companion;
                // Kinds 16 and 21 build identical JobStatus serializers. Likewise, kinds 17 and 19
                // both wrap the Trade serializer, 18 and 20 the JobReviewItem serializer, and 22
                // and 23 the Reason serializer.
                return EnumSerializers.createEnumSerializer("com.ralravan.consumer.core.model.JobStatus", JobStatus.values());
            case 17:
                JobDetails.Companion companion13 = JobDetails.Companion;
                return new ProvidedValue(Trade.TradeSerializer.INSTANCE);
            case 18:
                JobDetails.Companion companion14 = JobDetails.Companion;
                return new ProvidedValue(JobReviewItem.JobReviewItemSerializer.INSTANCE);
            case 19:
                JobItem.Companion companion15 = JobItem.Companion;
                return new ProvidedValue(Trade.TradeSerializer.INSTANCE);
            case 20:
                JobItem.Companion companion16 = JobItem.Companion;
                return new ProvidedValue(JobReviewItem.JobReviewItemSerializer.INSTANCE);
            case 21:
                JobItem.Companion companion17 = JobItem.Companion;
                return EnumSerializers.createEnumSerializer("com.ralravan.consumer.core.model.JobStatus", JobStatus.values());
            case 22:
                JobRecommendation.Seasonal.Companion companion18 = JobRecommendation.Seasonal.Companion;
                return new ProvidedValue(Reason.ReasonSerializer.INSTANCE);
            case 23:
                JobRecommendation.User.Companion companion19 = JobRecommendation.User.Companion;
                return new ProvidedValue(Reason.ReasonSerializer.INSTANCE);
            case 24:
                JobRecommendationCategory.Companion companion20 = JobRecommendationCategory.Companion;
                return new ProvidedValue(JobRecommendationCategory.JobRecommendationCategorySerializer.INSTANCE);
            case 25:
                JobsPage.Companion companion21 = JobsPage.Companion;
                return new ProvidedValue(JobItem.JobItemSerializer.INSTANCE);
            case 26:
                SearchTrade.Companion companion22 = SearchTrade.Companion;
                return new ProvidedValue(SerializerObject.INSTANCE);
            case 27:
                SearchTrade.Companion companion23 = SearchTrade.Companion;
                return new ProvidedValue(TradeBadge.TradeBadgeSerializer.INSTANCE);
            case 28:
                SearchTrade.Companion companion24 = SearchTrade.Companion;
                return new ProvidedValue(SearchTrade.ServiceItem.Serializer.INSTANCE);
            // Reached by kind 29 and by any number outside 0 to 28, so an unexpected kind yields
            // the Skill serializer rather than an error.
            default:
                SearchedTrade.Companion companion25 = SearchedTrade.Companion;
                return new ProvidedValue(SearchedTrade.Skill.Serializer.INSTANCE);
        }
    }
}
