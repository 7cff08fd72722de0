/*
 * Function0 whose body is chosen by classId, all acting on one MutableState. Most cases write TRUE
 * or FALSE or flip a Boolean and return Unit. Others return, wrap or call the stored value,
 * validate it as a postcode, or replace it with a copied ReviewFilterOptions. The state's value
 * type therefore depends on classId, and a mismatched type fails at the cast.
 */
package app.bootstrap;

import androidx.compose.foundation.lazy.layout.m0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.f0_2;

import app.common.PostcodeValidator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.ralravan.consumer.R;
import com.ralravan.consumer.core.model.review.ReviewFilterOptions;

import lazy.list.m_2;

import i0.j_2;

import x1.e_2;

public final class StateActionLambda implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    /**
     * Shared state read or written by every case. Depending on classId it holds a Boolean, Unit,
     * String, Function0, Function1, ReviewFilterOptions, e_2 or f0_2.
     */
    public final MutableState $discardConfirmation$delegate;

    public StateActionLambda(int i, MutableState mutableState) {
        this.classId = i;
        this.$discardConfirmation$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Cases 0 to 3, 9, 11, 12, 14, 20, 22, 24, 27 and 28 only set FALSE; cases 13, 17,
                // 21, 25 and 26 only set TRUE.
                this.$discardConfirmation$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.$discardConfirmation$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.$discardConfirmation$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.$discardConfirmation$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                // Calls the stored Function0 and returns its result cast to m0_2, rather than
                // Unit.
                return (m0_2) ((Function0) this.$discardConfirmation$delegate.getValue()).invoke();
            case 5:
                // Toggles the Boolean; a null value would throw on unboxing, so the state must
                // already hold TRUE or FALSE. Case 10 does the same.
                this.$discardConfirmation$delegate.setValue(Boolean.valueOf(!((Boolean) this.$discardConfirmation$delegate.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 6:
                // Stores Unit itself rather than a Boolean.
                this.$discardConfirmation$delegate.setValue(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                // Returns the stored value itself, cast to f0_2, without changing the state.
                return (f0_2) this.$discardConfirmation$delegate.getValue();
            case 8:
                PostcodeValidator postcodeValidator = PostcodeValidator.INSTANCE;
                String postcode = (String) this.$discardConfirmation$delegate.getValue();
                postcodeValidator.getClass();
                // Yields null for a valid postcode and the error_postcode_invalid string resource
                // id otherwise, so null means no error.
                Integer errorRes = PostcodeValidator.isValidPostcode(postcode) ? null : Integer.valueOf(R.string.error_postcode_invalid);
                return errorRes;
            case 9:
                this.$discardConfirmation$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.$discardConfirmation$delegate.setValue(Boolean.valueOf(!((Boolean) this.$discardConfirmation$delegate.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 11:
                this.$discardConfirmation$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.$discardConfirmation$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.$discardConfirmation$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                this.$discardConfirmation$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                // Builds a new e_2 from the a field of the current e_2 and leaves the state
                // unchanged.
                return new e_2(((e_2) this.$discardConfirmation$delegate.getValue()).a);
            case 16:
                // Cases 16 and 23 wrap the stored Function1, in m_2 and j_2 respectively, and
                // return the wrapper.
                return new m_2((Function1) this.$discardConfirmation$delegate.getValue());
            case 17:
                this.$discardConfirmation$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                // Replaces the stored ReviewFilterOptions with copy$default applied to it. Cases
                // 18 and 19 pass the same arguments and differ only in the final value, 6 here and
                // 5 below.
                this.$discardConfirmation$delegate.setValue(ReviewFilterOptions.copy$default((ReviewFilterOptions) this.$discardConfirmation$delegate.getValue(), null, null, false, 6));
                return Unit.INSTANCE;
            case 19:
                this.$discardConfirmation$delegate.setValue(ReviewFilterOptions.copy$default((ReviewFilterOptions) this.$discardConfirmation$delegate.getValue(), null, null, false, 5));
                return Unit.INSTANCE;
            case 20:
                this.$discardConfirmation$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.$discardConfirmation$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                this.$discardConfirmation$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                return new j_2((Function1) this.$discardConfirmation$delegate.getValue());
            case 24:
                this.$discardConfirmation$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.$discardConfirmation$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                this.$discardConfirmation$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                this.$discardConfirmation$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                this.$discardConfirmation$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Any classId of 29 or more, or below 0, calls the stored Function0, drops its result
            // and returns Unit.
            default:
                ((Function0) this.$discardConfirmation$delegate.getValue()).invoke();
                return Unit.INSTANCE;
        }
    }
}
