/*
 * Draws the error line under one of two form fields, chosen by kind. Kind 0 reads a
 * ValidationError from the shared state and shows the matching value-of-work message. Any other
 * kind reads a Boolean and shows the postcode message when it is true. When there is nothing to
 * show, each branch still opens a replace group with its own key, so the composer can tell the
 * error and no-error layouts apart across recompositions.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.xe_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.z1_2;

import com.ralravan.consumer.R;

import app.model2.ValueHelpers;
import app.compose.util.StringResources;
import app.dispatch2.AnnotatedStringBuilder;
import app.theme3.LocalShapes;
import kotlin.Unit;

public final class IndexedItem implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Holds a ValidationError, possibly null, for kind 0, and a non-null Boolean for the other
     * kinds. A value of the wrong type makes the cast in invoke throw ClassCastException, and a
     * null Boolean throws on unboxing.
     */
    public final MutableState state;

    public IndexedItem(int i, MutableState u1_2Var) {
        this.kind = i;
        this.state = u1_2Var;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        State state = this.state;
        switch (kind) {
            case 0: {
                // Value-of-work error text
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                boolean shouldCompose = (changed & 3) != 2;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                // The body runs only when this check passes and is otherwise skipped with
                // skipToGroupEnd. shouldCompose is false when the low two bits of changed are 2.
                if (composerImpl.T(changed & 1, shouldCompose)) {
                    z1_2 scop = androidx.compose.runtime.v_2.a;
                    ValidationError errorValidation = (ValidationError) state.getValue();
                    if (errorValidation != null) {
                        composerImpl.startReplaceGroup(-2096542522);
                        int groupKey;
                        int messageRes;
                        // Each known error picks its own group key and string resource. The key is
                        // passed alongside the resource to groupedStringResource, so the two
                        // messages resolve in separate groups.
                        switch (errorValidation) {
                            case INVALID_FORMAT:
                                groupKey = -67626959;
                                messageRes = R.string.review_trade_value_of_work_invalid_error;
                                break;
                            case VALUE_EXCEEDED:
                                groupKey = -67622557;
                                messageRes = R.string.review_trade_value_of_work_exceeded_supported_amount_error;
                                break;
                            // Any constant other than the two handled ones throws the exception
                            // built by unmatchedBranch instead of showing text.
                            default:
                                throw AnnotatedStringBuilder.unmatchedBranch(-67629417, composerImpl, false);
                        }
                        String errorMessage = ValueHelpers.groupedStringResource(composerImpl, groupKey, messageRes, composerImpl, false);
                        // The resolved message is passed together with the errorStyle taken from
                        // LocalShapes for the current MaterialTheme.
                        xe_2.d(errorMessage, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                LocalShapes.current(MaterialTheme.INSTANCE, composerImpl).errorStyle, composerImpl, 0, 0, 131070);
                    } else {
                        composerImpl.startReplaceGroup(-2100521806);
                    }
                    composerImpl.r(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Postcode error text
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = (Integer) p1;
                boolean shouldCompose = (changed & 3) != 2;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.T(changed & 1, shouldCompose)) {
                    z1_2 scop = androidx.compose.runtime.v_2.a;
                    // For example, a true value shows the postcode error, and false leaves the
                    // slot empty.
                    boolean isBlank = (Boolean) state.getValue();
                    if (isBlank) {
                        composerImpl.startReplaceGroup(1863677319);
                        xe_2.d(StringResources.stringResource(composerImpl, R.string.review_trade_postcode_error), null, 0L, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, LocalShapes.current(MaterialTheme.INSTANCE, composerImpl).errorStyle, composerImpl, 0, 0, 131070);
                    } else {
                        composerImpl.startReplaceGroup(1860769426);
                    }
                    composerImpl.r(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
