/*
 * Returns one value on each invoke, chosen by the kind fixed at construction. The choices are
 * serializer wrappers for search question, form and trade models, enum serializers for
 * QuestionFormat and QuestionType, and singleton serializers for the search home routes. The rest
 * are assistant event and message serializers, the current time, the Unit marker, null, or the
 * result of BrazeDeeplinkHandler.b(). The branch runs again on every call, so results are not
 * cached here.
 */
package search2;

import com.braze.ui.BrazeDeeplinkHandler;
import com.ralravan.consumer.core.model.SearchTrade;
import com.ralravan.consumer.core.model.search.ZendeNexEventData;
import com.ralravan.consumer.core.model.search.QuestionFormat;
import com.ralravan.consumer.core.model.search.QuestionType;
import com.ralravan.consumer.repository.assistant.datasource.network.model.AssistantSseEvent;

import java.lang.annotation.Annotation;

import app.serialization.builtins.e1_2;

import app.serialization.builtins.ProvidedValue;
import app.serialization.builtins.TextSerializer;
import app.serialization.builtins.SingletonSerializer;
import app.serialization.builtins.EnumSerializerFactory;

import app.room.result.UnitMarker;

import searchhome.SearchHomeGraph;
import searchhome.SearchHomeScreenRoute;

import app.sync.internal.SyncRepository;

import kotlin.jvm.functions.Function0;

import assistant.response.model.AssistantActionsResponse;

import app.trade.api.SendMessageRequestV2;

public final class DescriptorProvider implements Function0 {

    /**
     * The branch selector never changes after construction; any value outside 0 to 28 reaches the
     * default branch.
     */
    public final int kind;

    public DescriptorProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Reading the companion triggers static initialization of its enclosing class
                    // before the serializer object is wrapped in a ProvidedValue.
                    JobRefinementFormRequest.Companion companion = JobRefinementFormRequest.Companion;
                    return new ProvidedValue(JobRefinementFormQuestion.JobRefinementFormQuestionSerializer.INSTANCE);
                }
            case 1:
                {
                    ZendeNexEventData.Companion companion = ZendeNexEventData.Companion;
                    // Builds an enum serializer named by the fully qualified QuestionFormat class
                    // name over the QuestionFormat constants in declaration order.
                    return EnumSerializerFactory.create("com.ralravan.consumer.core.model.search.QuestionFormat", QuestionFormat.values());
                }
            case 2:
                {
                    ZendeNexForm.Companion companion = ZendeNexForm.Companion;
                    return new ProvidedValue(Question.QuestionSerializer.INSTANCE);
                }
            case 3:
                {
                    ZendeNexFormResponse.Companion companion = ZendeNexFormResponse.Companion;
                    return new ProvidedValue(ResponseQuestion.ResponseQuestionSerializer.instance);
                }
            case 4:
                {
                    Question.Companion companion = Question.Companion;
                    // Gives the same kind of QuestionFormat serializer as kind 1, but initializes
                    // Question's companion first.
                    return EnumSerializerFactory.create("com.ralravan.consumer.core.model.search.QuestionFormat", QuestionFormat.values());
                }
            case 5:
                {
                    Question.Companion companion = Question.Companion;
                    // Like kind 4, but it builds the serializer over the QuestionType constants.
                    return EnumSerializerFactory.create("com.ralravan.consumer.core.model.search.QuestionType", QuestionType.values());
                }
            case 6:
                {
                    Question.Companion companion = Question.Companion;
                    return new ProvidedValue(PossibleAnswer.PossibleAnswerSerializer.INSTANCE);
                }
            case 7:
                {
                    // ResponseQuestion's companion has its own named type,
                    // ResponseQuestionCompanion.
                    ResponseQuestion.ResponseQuestionCompanion companion = ResponseQuestion.Companion;
                    return new ProvidedValue(ResponsePossibleAnswer.ResponsePossibleAnswerSerializer.INSTANCE);
                }
            case 8:
                {
                    DraleRenResult.Companion companion = DraleRenResult.Companion;
                    return new ProvidedValue(SearchTrade.Serializer.INSTANCE);
                }
            case 9:
                {
                    // Reads SyncRepository.state so that its class initializes, then returns the
                    // wall-clock time in milliseconds, boxed as a Long.
                    int state = SyncRepository.state;
                    return System.currentTimeMillis();
                }
            // Kinds 10 through 21 all return the Unit marker and act as no-op callbacks.
            case 10:
                return UnitMarker.INSTANCE;
            case 11:
                return UnitMarker.INSTANCE;
            case 12:
                return UnitMarker.INSTANCE;
            case 13:
                return UnitMarker.INSTANCE;
            case 14:
                return UnitMarker.INSTANCE;
            case 15:
                return UnitMarker.INSTANCE;
            case 16:
                return UnitMarker.INSTANCE;
            case 17:
                return UnitMarker.INSTANCE;
            case 18:
                return UnitMarker.INSTANCE;
            case 19:
                return UnitMarker.INSTANCE;
            case 20:
                return UnitMarker.INSTANCE;
            case 21:
                return UnitMarker.INSTANCE;
            case 22:
                // Each route singleton gets an object serializer named by its fully qualified
                // class name, with no annotations.
                return new SingletonSerializer("com.ralravan.consumer.feature.searchhome.view.route.SearchHomeGraph", SearchHomeGraph.INSTANCE, new Annotation[0]);
            case 23:
                return new SingletonSerializer("com.ralravan.consumer.feature.searchhome.view.route.SearchHomeScreenRoute", SearchHomeScreenRoute.INSTANCE, new Annotation[0]);
            case 24:
                {
                    AssistantSseEvent.Companion companion = AssistantSseEvent.Companion;
                    // Kinds 24 and 25 both initialize AssistantSseEvent, then wrap either the Job
                    // serializer or the serializer obtained from AssistantActionsResponse's
                    // companion.
                    return new ProvidedValue(AssistantSseEvent.Job.Serializer.INSTANCE);
                }
            case 25:
                {
                    AssistantSseEvent.Companion companion = AssistantSseEvent.Companion;
                    return new ProvidedValue(AssistantActionsResponse.Companion.serializer());
                }
            case 26:
                {
                    SendMessageRequestV2.Companion companion = SendMessageRequestV2.Companion;
                    return new ProvidedValue(TextSerializer.INSTANCE);
                }
            case 27:
                {
                    SendMessageRequestV2.AssistantDebug.Companion companion = SendMessageRequestV2.AssistantDebug.Companion;
                    // Kind 27 touches AssistantDebug's companion, then wraps e1_2.a.
                    return new ProvidedValue(e1_2.a);
                }
            case 28:
                // Kind 28 returns null, so any caller must handle a null result.
                return null;
            default:
                // Any other kind, including negative values, returns whatever
                // BrazeDeeplinkHandler.b() gives.
                return BrazeDeeplinkHandler.b();
        }
    }
}
