/*
 * Suspend lambda that consumes one SseEvent per call and applies it to the assistant view model.
 * create copies the incoming event into a fresh instance, invoke runs that instance at once, and
 * invokeSuspend picks a branch by event type. Messages and options go to the view model's
 * UpdateAssistantSessionUseCase, and analytics events start a separate coroutine. It never
 * suspends itself, so each call finishes with Unit in one step.
 */
package assistant2;

import androidx.lifecycle.o1_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import session.UpdateAssistantSessionUseCase;

import app.assistant.AssistantEvent;
import sse.MessagesEvent;
import sse.OptionsEvent;
import sse.SseEvent;

import app.coroutines4.SuspendTask;

public final class SseEventHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create before invokeSuspend runs, and read there as an SseEvent.
     */
    public Object event;
    public final AssistantViewModel viewModel;

    public SseEventHandler(AssistantViewModel assistantViewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = assistantViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each event gets its own instance, so the event field of the template instance is never
        // written here.
        SseEventHandler handler = new SseEventHandler(this.viewModel, completion);
        handler.event = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SseEventHandler) create((SseEvent) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UpdateAssistantSessionUseCase updateAssistantSessionUseCase = viewModel.updateSessionUseCase;
        SseEvent sseEvent = (SseEvent) event;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, before any event is handled.
        ResultKt.throwOnFailure(result);
        if (sseEvent instanceof MessagesEvent) {
            gs0.a_2.a.c(qy.c_2.g("Received SSE messages: ", ((MessagesEvent) sseEvent).messages));
            // Only the messages are passed, and the options argument is null.
            UpdateAssistantSessionUseCase.update$default(updateAssistantSessionUseCase, ((MessagesEvent) sseEvent).messages, null, 2);
        } else if (sseEvent instanceof OptionsEvent) {
            gs0.a_2.a.c("Received SSE options: " + ((OptionsEvent) sseEvent).options);
            // Only the options are passed, and the messages argument is null.
            UpdateAssistantSessionUseCase.update$default(updateAssistantSessionUseCase, null, ((OptionsEvent) sseEvent).options, 1);
        } else if (sseEvent instanceof AssistantEvent) {
            gs0.a_2.a.c("Received SSE analytics: " + sseEvent);
            // Analytics events are not applied here. They are handed to a new SuspendTask started
            // through launch with the view model.
            BuildersKt.launch(o1_2.a(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(this.viewModel, (AssistantEvent) sseEvent, null, 29));
        } else {
            // Any other SseEvent subtype raises an exception rather than being ignored.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
