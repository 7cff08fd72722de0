/*
 * Supplies two composable bodies driven by a SearchQuestionState, chosen by classId. Case 0 draws
 * a ProfileItemCard with the state's title and progress and a remembered back callback. Any other
 * id draws the body for the current ui state. Both bodies pass the same content handler down, so
 * events from every child reach one Function1. Each call returns UnitMarker.INSTANCE.
 */
package app.question;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.compose.lambda.ComposableLambdas;
import app.compose.util.ComposeHelpers;
import app.compose.util.ProfileItemCardKt;
import app.dispatch2.AnnotatedStringBuilder;
import app.flow2.ScreenLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.navigation4.LoadedQuestion;
import app.navigation4.Loading;
import app.navigation4.Ranked;
import app.navigation4.RankedItem;
import app.navigation4.SearchQuestionState;
import app.room.result.UnitMarker;

// classId selects which composable body this instance runs.
public final class ContentStateLambda implements Function2 {
    /**
     * Only 0 picks the header card; every other value, negative ones included, takes the default
     * body.
     */
    public final int classId;
    /**
     * Its ui field is read on every composition, so the output follows its current value.
     */
    public final SearchQuestionState viewModel;
    /**
     * The event handler passed to the callbacks and child composables.
     */
    public final Function1 content;

    public ContentStateLambda(SearchQuestionState state, Function1 onEvent, int i) {
        this.classId = i;
        this.viewModel = state;
        this.content = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Function1 content = this.content;
        SearchQuestionState viewModel = this.viewModel;
        switch (classId) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Example: when the low two bits are 2, paramsChanged is false; when they are
                    // 0, 1 or 3, it is true.
                    boolean paramsChanged = (intValue & 3) != 2;
                    int flags = 1 & intValue;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Both values go to composerImpl.T, and the body is composed only when it
                    // returns true.
                    if (composerImpl.T(flags, paramsChanged)) {
                        z1_2 ignored = v_2.a;
                        String title = viewModel.ui.getTitle();
                        Float progress = viewModel.ui.getProgress();
                        // changed() compares content with the value recorded in the previous
                        // composition, so a new handler forces a new back callback below.
                        boolean contentChanged = composerImpl.changed(content);
                        Object onBack = composerImpl.rememberedValue();
                        // Reuse the remembered callback unless the event handler changed.
                        remember: {
                            if (!contentChanged) {
                                Composer.a.getClass();
                                // The remembered value is reused only when the handler is
                                // unchanged and a value has already been stored, not the Empty
                                // marker from a first composition.
                                if (onBack != Composer.Companion.getEmpty()) {
                                    break remember;
                                }
                            }
                            // QuestionnaireViewModel case 0 sends BackClicked to content, so the
                            // card's back action becomes a BackClicked event.
                            onBack = new QuestionnaireViewModel(0, content);
                            // Storing it keeps the same callback instance across recompositions
                            // until content changes.
                            composerImpl.updateRememberedValue(onBack);
                        }
                        // The card body is a composable lambda wrapping ScreenLambda case 15 with
                        // the same content handler.
                        ProfileItemCardKt.ProfileItemCard(
                                title, null,
                                progress, (Function0) onBack,
                                ComposableLambdas.composableLambda(-1240153837, new ScreenLambda(15, content), composerImpl), null, composerImpl, 24576, 34);
                    } else {
                        // When T returns false, the previously composed group is kept as it is.
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitMarker.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean paramsChanged = (intValue & 3) != 2;
                    int flags = 1 & intValue;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.T(flags, paramsChanged)) {
                        z1_2 ignored = v_2.a;
                        // The state is read once into ranked and matched by type.
                        Ranked ranked = viewModel.ui;
                        if (ranked instanceof Loading) {
                            // Each branch opens a replace group with its own key, so moving
                            // between Loading, LoadedQuestion and RankedItem replaces the old
                            // content instead of reusing its slots.
                            composerImpl.startReplaceGroup(-800179418);
                            ComposeHelpers.FullScreenProgress(null, null, null, false, null, composerImpl, 0, 31);
                            composerImpl.r(false);
                        } else if (ranked instanceof LoadedQuestion) {
                            composerImpl.startReplaceGroup(-800176623);
                            // QuestionContent gets the loaded state and the handler, so its events
                            // go straight to content.
                            QuestionScreenKt.QuestionContent((LoadedQuestion) viewModel.ui, content, composerImpl, 0);
                            composerImpl.r(false);
                        } else {
                            if (!(ranked instanceof RankedItem)) {
                                // Any Ranked outside the three handled subtypes ends composition
                                // with the exception built by unexpectedBranch.
                                throw AnnotatedStringBuilder.unexpectedBranch(-800181083, composerImpl, false);
                            }
                            composerImpl.startReplaceGroup(-800170619);
                            // Only the handler is passed; no RankedItem data is read here.
                            QuestionScreenKt.ZendeNexError(content, composerImpl, 0);
                            composerImpl.r(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitMarker.INSTANCE;
                }
        }
    }
}
