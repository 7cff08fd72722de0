/*
 * Performs one of four actions on a MessagesViewModel, chosen by kind. They are: executing the
 * operation held in the controller's client state, restoring the controller to its initial value,
 * logging and then copying both controller message-list states with a fixed mask, or calling
 * onAction with null. Each branch returns Unit.
 */
package app.ui.support;

import controller.MessageListController;

import io.getstream.log.Priority;

import jobs.Operation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.logging2.LogFilter;
import logging.ScopedLogger;

import app.chat.model.MessageListState;

import up0.p2_2;

import viewmodel.MessagesViewModel;

public final class ViewModelActions implements Function0 {
    public final int kind;
    public final MessagesViewModel owner;

    public ViewModelActions(MessagesViewModel object, int n) {
        this.kind = n;
        this.owner = object;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Operation) this.owner.controller.clientState.handle).execute();
                return Unit.INSTANCE;
            case 1: {
                MessageListController messageController = this.owner.controller;
                messageController.restore(messageController.initialValue);
                return Unit.INSTANCE;
            }
            case 2: {
                MessageListController messageController = this.owner.controller;
                ScopedLogger logger = messageController.logger();
                LogFilter validator = logger.validator;
                Priority priority = Priority.DEBUG;
                String tag = logger.tag;
                // The debug line is written only when the logger's filter accepts DEBUG for its
                // tag; the state update below runs regardless of logging.
                if (validator.isLoggable(priority, tag)) {
                    logger.sink.log(priority, tag, "[clearNewMessageState] no args", null);
                }
                // When the controller's settings are disabled, the log line is the only effect.
                if (messageController.settings().enabled) {
                    p2_2 stateFlow = messageController.stateFlow;
                    // The same copyWith arguments, including the mask 1279, are applied first to
                    // stateFlow's current value and then to displayState, so both end up with
                    // matching overrides.
                    stateFlow.n(null,
                            MessageListState.copyWith((MessageListState) stateFlow.getValue(), null, false, false, false, false, false, null, null,
                            0, null, null, 1279));
                    messageController.setDisplayState(MessageListState.copyWith((MessageListState) messageController.displayState.getValue(), null, false, false, false, false, false, null, null,
                            0, null, null, 1279));
                }
                return Unit.INSTANCE;
            }
            default:
                // Every kind other than 0, 1 and 2 lands here.
                this.owner.onAction(null);
                return Unit.INSTANCE;
        }
    }
}
