/*
 * Lazily produces one value chosen by an integer kind. invoke switches on kind every time and
 * keeps nothing between calls. Kinds 0 to 28 have their own branches, and every other value,
 * negatives included, takes the default. The branches return serializers (e_2 wrappers around
 * element serializers, enum serializers from v1_2.e, and JobType's companion serializer), static
 * fields, ViewUtils and d_2 results, an s_2 built from a dispatcher and a RequestInterceptor, and
 * an o0_2 built from a builder that registers date and chat DTO adapters.
 */
package app.compose3;

import app.closejob2.CloseJobScreenRoute;

import com.braze.ui.support.ViewUtils;
import com.ralravan.consumer.core.model.JobReviewItem;
import com.ralravan.consumer.core.model.Trade;
import com.ralravan.consumer.core.model.job.AddTradesParams;
import com.ralravan.consumer.core.model.job.CloseJobSource;
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType;
import com.ralravan.consumer.core.model.job.JobCreated;
import com.ralravan.consumer.core.model.job.JobNotificationParams;
import com.ralravan.consumer.core.model.job.JobService;
import com.ralravan.consumer.core.model.job.ValmeRenParams;
import com.ralravan.consumer.core.model.review.CategoryOption;
import com.ralravan.consumer.core.model.review.ReviewSortOption;
import com.ralravan.consumer.datasource.networkapi.model.response.jobs.CreateJobResponse;
import com.ralravan.consumer.datasource.networkapi.model.response.jobs.JobDetailsResponse;
import com.ralravan.consumer.datasource.networkapi.model.response.jobs.JobItemResponse;
import com.ralravan.consumer.datasource.networkapi.model.response.jobs.JobsPageResponse;
import com.ralravan.consumer.datasource.networkapi.model.response.jobs.PaymentRequestItemResponse;
import com.ralravan.frontendanalytics.JobType;

import app.jobs.response.MiroTraReasonsResponse;

import interceptor.RequestInterceptor;

import io.getstream.chat.android.client.api2.model.dto.utils.internal.ExactDate;
import io.getstream.chat.android.client.parser2.adapters.AttachmentDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DateAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamChannelDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamMemberDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamMessageDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamModerationDetailsDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamReactionDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamUserDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.ExactDateAdapter;
import io.getstream.chat.android.client.parser2.adapters.UpstreamChannelDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.UpstreamMemberDataDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.UpstreamMemberDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.UpstreamMessageDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.UpstreamReactionDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.UpstreamUserDtoAdapter;

import app.json2.ChatEventDtoAdapterFactory;

import app.serialization.builtins.e_2;
import app.serialization.builtins.v1_2;

import app.codec2.l0_2;
import app.codec2.o0_2;

import app.chat.mapping.FlagRequestAdapterFactory;

import app.net.http.n_2;
import app.net.http.s_2;

import app.reviews2.ReviewsScreenRoute;

import app.dispatch2.AnnotatedStringBuilder;

import kotlin.Unit;
import ui.widgets.HashEquality;
import ui.widgets.SuspendProcessor;

import java.util.Date;

public final class ProviderSwitch implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction and never validated, so any int is accepted and out-of-range values
     * get the default branch.
     */
    public final int kind;

    public ProviderSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 delegate to four different ViewUtils static methods and return
                // their results directly.
                return ViewUtils.d();
            case 1:
                return ViewUtils.h();
            case 2:
                return ViewUtils.e();
            case 3:
                return ViewUtils.g();
            case 4: {
                AddTradesParams.Companion companion = AddTradesParams.Companion;
                // Kinds 4, 6, 7, 10, 13, 14 and 17 all build the same kind of e_2 over Trade's
                // serializer, differing only in which companion they touch first.
                return new e_2(Trade.TradeSerializer.INSTANCE);
            }
            case 5: {
                AddTradesParams.Companion companion = AddTradesParams.Companion;
                // Kinds 5, 8 and 11 all return JobType's companion serializer.
                return JobType.Companion.serializer();
            }
            case 6: {
                JobCreated.Companion companion = JobCreated.Companion;
                return new e_2(Trade.TradeSerializer.INSTANCE);
            }
            case 7: {
                JobNotificationParams.Companion companion = JobNotificationParams.Companion;
                return new e_2(Trade.TradeSerializer.INSTANCE);
            }
            case 8: {
                JobNotificationParams.Companion companion = JobNotificationParams.Companion;
                return JobType.Companion.serializer();
            }
            case 9: {
                JobService.Companion companion = JobService.Companion;
                // The first argument is ConfirmationPaymentType's fully qualified name, so this
                // string needs updating if that enum is renamed or moved.
                return v1_2.e("com.ralravan.consumer.core.model.job.ConfirmationPaymentType",
                        ConfirmationPaymentType.values());
            }
            case 10: {
                ValmeRenParams.Companion companion = ValmeRenParams.Companion;
                return new e_2(Trade.TradeSerializer.INSTANCE);
            }
            case 11: {
                ValmeRenParams.Companion companion = ValmeRenParams.Companion;
                return JobType.Companion.serializer();
            }
            case 12: {
                MiroTraReasonsResponse.MiroTraReasonsResponseCompanion companion = MiroTraReasonsResponse.Companion;
                // The element serializer here is the nested reason item type rather than Trade.
                return new e_2(MiroTraReasonsResponse.MiroTraReasonItemResponse.MiroTraReasonItemResponseSerializer.INSTANCE);
            }
            case 13: {
                CreateJobResponse.Companion companion = CreateJobResponse.Companion;
                return new e_2(Trade.TradeSerializer.INSTANCE);
            }
            case 14: {
                JobDetailsResponse.Companion companion = JobDetailsResponse.Companion;
                return new e_2(Trade.TradeSerializer.INSTANCE);
            }
            case 15: {
                JobDetailsResponse.Companion companion = JobDetailsResponse.Companion;
                // Kinds 15 and 18 share the JobReviewItem element serializer.
                return new e_2(JobReviewItem.JobReviewItemSerializer.INSTANCE);
            }
            case 16: {
                JobDetailsResponse.Companion companion = JobDetailsResponse.Companion;
                // The element serializer is PaymentRequestItemResponse's nested Serializer.
                return new e_2(PaymentRequestItemResponse.Serializer.INSTANCE);
            }
            case 17: {
                JobItemResponse.Companion companion = JobItemResponse.Companion;
                return new e_2(Trade.TradeSerializer.INSTANCE);
            }
            case 18: {
                JobItemResponse.Companion companion = JobItemResponse.Companion;
                return new e_2(JobReviewItem.JobReviewItemSerializer.INSTANCE);
            }
            case 19: {
                JobsPageResponse.Companion companion = JobsPageResponse.Companion;
                // Wraps JobItemResponse's serializer, the type whose companion kinds 17 and 18
                // touch.
                return new e_2(JobItemResponse.Serializer.INSTANCE);
            }
            case 20: {
                RequestInterceptor interceptor = new RequestInterceptor();
                // A new dispatcher per call, so values from separate invocations share no
                // dispatcher state.
                n_2 dispatcher = new n_2();
                int maxRequests;
                synchronized (dispatcher) {
                    // Reads field a while holding the dispatcher's own monitor, the same lock used
                    // for the write below.
                    maxRequests = dispatcher.a;
                }
                // A value of 0 or less throws IllegalArgumentException before b is touched and
                // before any s_2 is built.
                if (maxRequests < 1) {
                    String message = AnnotatedStringBuilder.concat(maxRequests, "max < 1: ");
                    throw new IllegalArgumentException(message.toString());
                }
                // per-host limit follows the overall request limit
                synchronized (dispatcher) {
                    dispatcher.b = maxRequests;
                    kotlin.Unit unit = Unit.INSTANCE;
                }
                // Runs once b holds the copied limit, outside any synchronized block, with three
                // null arguments and 7.
                n_2.c(dispatcher, null, null, null, 7);
                s_2.a_2 builder = new s_2.a_2();
                builder.a = dispatcher;
                // Appends rather than replaces, so anything the new s_2.a_2 already put in d is
                // kept.
                builder.d.add(interceptor);
                // Each call returns a separately built s_2 with its own dispatcher and
                // interceptor.
                return new s_2(builder);
            }
            case 21: {
                CloseJobScreenRoute.Companion companion = CloseJobScreenRoute.Companion;
                // Same pattern as kind 9, with the enum serializer named by CloseJobSource's fully
                // qualified name.
                return v1_2.e("com.ralravan.consumer.core.model.job.CloseJobSource", CloseJobSource.values());
            }
            case 22: {
                ReviewsScreenRoute.ReviewsScreenRouteCompanion companion = ReviewsScreenRoute.Companion;
                // Same pattern again, named by ReviewSortOption's fully qualified name and built
                // from its values.
                return v1_2.e("com.ralravan.consumer.core.model.review.ReviewSortOption",
                        ReviewSortOption.values());
            }
            case 23: {
                ReviewsScreenRoute.ReviewsScreenRouteCompanion companion = ReviewsScreenRoute.Companion;
                // Wraps CategoryOption's nested Serializer in e_2.
                return new e_2(CategoryOption.Serializer.INSTANCE);
            }
            case 24:
                // Kinds 24 and 25 return existing static fields instead of creating values.
                return HashEquality.defaultValue;
            case 25:
                return SuspendProcessor.defaultProcessor;
            case 26: {
                l0_2 builder = new l0_2();
                // Date and ExactDate get type-specific adapters through b; factories go through c
                // and DTO adapters through a.
                builder.b(Date.class, new DateAdapter());
                builder.b(ExactDate.class, new ExactDateAdapter());
                // Registration order is fixed: the two date adapters, this event factory, thirteen
                // DTO adapters, then FlagRequestAdapterFactory last.
                builder.c(new ChatEventDtoAdapterFactory());
                builder.a(DownstreamMessageDtoAdapter.c);
                builder.a(DownstreamModerationDetailsDtoAdapter.c);
                builder.a(UpstreamMessageDtoAdapter.c);
                builder.a(DownstreamChannelDtoAdapter.c);
                builder.a(UpstreamChannelDtoAdapter.c);
                builder.a(AttachmentDtoAdapter.c);
                builder.a(DownstreamReactionDtoAdapter.c);
                builder.a(UpstreamReactionDtoAdapter.c);
                builder.a(DownstreamUserDtoAdapter.c);
                builder.a(UpstreamUserDtoAdapter.c);
                builder.a(DownstreamMemberDtoAdapter.c);
                builder.a(UpstreamMemberDtoAdapter.c);
                builder.a(UpstreamMemberDataDtoAdapter.c);
                builder.c(FlagRequestAdapterFactory.INSTANCE);
                // Builds a new o0_2 on each call from the fully populated builder.
                return new o0_2(builder);
            }
            case 27:
                // Kinds 27 and 28 and the default each call a different static method on d_2; the
                // default also catches every unlisted kind.
                return com.braze.requests.framework.d_2.a();
            case 28:
                return com.braze.requests.framework.d_2.b();
            default:
                return com.braze.requests.framework.d_2.c();
        }
    }
}
