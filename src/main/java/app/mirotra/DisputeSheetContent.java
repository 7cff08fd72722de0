/*
 * Builds the parts of a bottom-sheet trigger as composable callbacks that share one sheet state
 * and one visibility flag. Variants 0, 3, 5 and 6 draw a tileButton. Its click action is
 * remembered in the composition, and its content is another DisputeSheetContent over the same two
 * values. Variants 1, 2 and 4 and the default are those contents: each reads the flag and passes
 * it, with a modifier derived from the sheet state, to n5_2.a. Every variant goes to
 * skipToGroupEnd instead of drawing when composerImpl.T returns false.
 */
package app.mirotra;

import androidx.compose.material3.i5_2;
import androidx.compose.material3.l5_2;
import androidx.compose.material3.n5_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.bootstrap.StateActionLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;
import app.ui.components2.ButtonsKt;

import com.ralravan.consumer.feature.reviewtrade.view.component.ComponentStateAction;

import compose.lambda.ComposableLambdas;
import compose.modifier.Modifier;

public final class DisputeSheetContent implements Function2 {
    public final int variant;
    public final l5_2 $sheetState;
    public final MutableState $visibleState;

    /**
     * Both constructors set the same fields and differ only in parameter order. The button
     * variants use the sheet-state-first form to build their content.
     */
    public DisputeSheetContent(MutableState visibleState, l5_2 sheetState, int i) {
        this.variant = i;
        this.$visibleState = visibleState;
        this.$sheetState = sheetState;
    }

    public DisputeSheetContent(l5_2 sheetState, MutableState visibleState, int i) {
        this.variant = i;
        this.$sheetState = sheetState;
        this.$visibleState = visibleState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // The second argument carries change bits. T receives its low bit and whether its
                // two low bits differ from 2: changed 2 gives 0 and false, while changed 3 gives 1
                // and true.
                int changed = (Integer) obj2;
                Composer composerImpl = composer;
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composerImpl.rememberedValue();
                    // A new StateActionLambda is built only when O() returns Composer.Empty. Otherwise the
                    // object from O() is reused as the click action.
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The action is created once per composition slot and kept across
                        // recompositions. It therefore keeps the visibleState it was first built
                        // with, even if a later call passes another one.
                        remembered = new StateActionLambda(10, this.$visibleState);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The button content is variant 1 of this class over the same sheet state and
                    // flag, held by rememberLambda under a fixed key.
                    ButtonsKt.tileButton((Function0) remembered, null, false, null, null, ComposableLambdas.rememberLambda(1409963682, new DisputeSheetContent(this.$sheetState, this.$visibleState, 1), composerImpl), composerImpl, 196614, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composerImpl = composer;
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    n5_2 defaults = n5_2.a;
                    // The flag is read during composition of this content, so a change to
                    // visibleState shows up when the content next recomposes.
                    boolean booleanValue = (Boolean) this.$visibleState.getValue();
                    defaults.a(0, 0, composerImpl, this.$sheetState.e(Modifier.Companion, i5_2.e), booleanValue);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composerImpl = composer;
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    n5_2 defaults = n5_2.a;
                    boolean booleanValue = (Boolean) this.$visibleState.getValue();
                    // Variants 1, 4 and the default repeat this exact call, so a change here must
                    // be made in each content variant to keep the buttons alike.
                    defaults.a(0, 0, composerImpl, this.$sheetState.e(Modifier.Companion, i5_2.e), booleanValue);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composerImpl = composer;
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Same pattern as variant 0, but the click action is ComponentStateAction
                        // with tag 0 and the content is variant 2.
                        remembered = new ComponentStateAction(0, this.$visibleState);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ButtonsKt.tileButton((Function0) remembered, null, false, null, null, ComposableLambdas.rememberLambda(1941875129, new DisputeSheetContent(this.$sheetState, this.$visibleState, 2), composerImpl), composerImpl, 196614, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composerImpl = composer;
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    n5_2 defaults = n5_2.a;
                    boolean booleanValue = (Boolean) this.$visibleState.getValue();
                    defaults.a(0, 0, composerImpl, this.$sheetState.e(Modifier.Companion, i5_2.e), booleanValue);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composerImpl = composer;
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composerImpl.rememberedValue();
                    // One constant, 4, serves as both the ComponentStateAction tag and the content
                    // variant.
                    final int i = 4;
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ComponentStateAction(i, this.$visibleState);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ButtonsKt.tileButton((Function0) remembered, null, false, null, null, ComposableLambdas.rememberLambda(-13013132, new DisputeSheetContent(this.$sheetState, this.$visibleState, i), composerImpl), composerImpl, 196614, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composerImpl = composer;
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composerImpl.rememberedValue();
                    // Here the tag (6) and the content variant (7) differ; variant 7 lands in the
                    // default branch.
                    final int i2 = 6;
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ComponentStateAction(i2, this.$visibleState);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ButtonsKt.tileButton((Function0) remembered, null, false, null, null, ComposableLambdas.rememberLambda(-1427125162, new DisputeSheetContent(this.$sheetState, this.$visibleState, 7), composerImpl), composerImpl, 196614, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            default: {
                // The default branch serves variant 7 and any number not listed above, and it
                // draws the same content as variants 1, 2 and 4.
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                Composer composerImpl = composer;
                if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
                    n5_2 defaults = n5_2.a;
                    boolean booleanValue = (Boolean) this.$visibleState.getValue();
                    defaults.a(0, 0, composerImpl, this.$sheetState.e(Modifier.Companion, i5_2.e), booleanValue);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
        }
    }
}
