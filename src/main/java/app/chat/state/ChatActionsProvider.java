/*
 * Runs one operation on the typing controller of a ComposeLambdaDispatcher, chosen by an index
 * fixed at construction. Each invoke reads the owner again, so every call acts on whatever the
 * controller holds at that moment. Indices 0 to 10 have their own branches. Any other value,
 * negative ones included, takes the default branch.
 */
package app.chat.state;

import java.util.List;
import java.util.regex.Pattern;

import app.collections2.h0_2;

import kotlin.Unit;
import typing.TypingController;

import up0.p2_2;

/**
 * Maps each index to one typing-controller action. Index 0 returns the current state, and every
 * other branch returns Unit.
 */
public final class ChatActionsProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke. It is fixed at construction, so one instance always performs
     * the same operation.
     */
    public final int index;
    /**
     * The dispatcher whose typingController every branch after 0 works on; it is read again on
     * each invoke rather than kept from an earlier call.
     */
    public final ComposeLambdaDispatcher owner;

    public ChatActionsProvider(ComposeLambdaDispatcher composeLambdaDispatcher, int index) {
        this.index = index;
        this.owner = composeLambdaDispatcher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index = this.index;
        ComposeLambdaDispatcher composeLambdaDispatcher = this.owner;
        switch (index) {
            case 0:
                // Index 0 makes no controller call here and returns whatever currentState yields
                // for the owner.
                return ComposeLambdaDispatcher.currentState(composeLambdaDispatcher);
            case 1: {
                ChatActions actions = ChatActions.INSTANCE;
                composeLambdaDispatcher.typingController.dismiss();
                return Unit.INSTANCE;
            }
            case 2: {
                ChatActions actions = ChatActions.INSTANCE;
                composeLambdaDispatcher.typingController.clearInput();
                return Unit.INSTANCE;
            }
            case 3: {
                ChatActions actions = ChatActions.INSTANCE;
                composeLambdaDispatcher.typingController.toggleCommands();
                return Unit.INSTANCE;
            }
            case 4: {
                ChatActions actions = ChatActions.INSTANCE;
                // Index 4 calls dismiss, exactly as index 1 does.
                composeLambdaDispatcher.typingController.dismiss();
                return Unit.INSTANCE;
            }
            case 5: {
                ChatActions actions = ChatActions.INSTANCE;
                composeLambdaDispatcher.typingController.clearSelection();
                // The state is read only after clearSelection returns, and that state is passed
                // straight to applyState.
                ComposeLambdaDispatcher.applyState(composeLambdaDispatcher, ComposeLambdaDispatcher.currentState(composeLambdaDispatcher));
                return Unit.INSTANCE;
            }
            case 6: {
                ChatActions actions = ChatActions.INSTANCE;
                TypingController typingController = composeLambdaDispatcher.typingController;
                Pattern pattern = TypingController.INPUT_PATTERN;
                typingController.select(null);
                return Unit.INSTANCE;
            }
            case 7: {
                ChatActions actions = ChatActions.INSTANCE;
                composeLambdaDispatcher.typingController.reset();
                return Unit.INSTANCE;
            }
            case 8: {
                ChatActions actions = ChatActions.INSTANCE;
                composeLambdaDispatcher.typingController.clearSelection();
                return Unit.INSTANCE;
            }
            case 9: {
                ChatActions actions = ChatActions.INSTANCE;
                composeLambdaDispatcher.typingController.submit();
                return Unit.INSTANCE;
            }
            case 10: {
                ChatActions actions = ChatActions.INSTANCE;
                TypingController typingController = composeLambdaDispatcher.typingController;
                p2_2 suggestions = typingController.suggestions;
                h0_2 empty = h0_2.a;
                // Index 10 passes the same shared h0_2.a instance to m on both suggestions and
                // visibleEntries.
                suggestions.m(empty);
                typingController.visibleEntries.m(empty);
                return Unit.INSTANCE;
            }
            default: {
                ChatActions actions = ChatActions.INSTANCE;
                // Reached by index 11 and by every index outside 0 to 10; for example, index 42 or
                // -1 lands here. The value from getValue is cast to List, so a value of any other
                // type throws ClassCastException.
                TypingController typingController = composeLambdaDispatcher.typingController;
                p2_2 visibleEntries = typingController.visibleEntries;
                // show all entries when none are visible, otherwise hide them
                visibleEntries.m(((List) visibleEntries.getValue()).isEmpty() ? typingController.allEntries : h0_2.a);
                return Unit.INSTANCE;
            }
        }
    }
}
