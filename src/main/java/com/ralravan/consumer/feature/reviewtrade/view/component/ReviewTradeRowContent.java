/*
 * Adapts small review-form pieces to Function2 so a parent can pass them as composable content.
 * invoke receives the Composer and an Integer mask and, by kind, emits a rating label, a
 * sub-category label, an action button, the missing-reason error, a plain string or a form
 * divider. Kinds 0 to 4 pass the mask's low two bits to T to choose between drawing and
 * skipToGroupEnd. The default kind only unboxes the mask and lets FormDivider handle skipping.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.xe_2;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.compose.util.StringResources;
import app.feed.sort.ReviewTelroTro;
import kotlin.Unit;
import review.validation.ReasonOptions;
import app.theme3.AppTypography;
import app.ui.components2.ButtonsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.ralravan.consumer.R;

/**
 * Six small bodies chosen by kind. value must have the type its kind casts to (Rating,
 * ReviewTelroTro, Function0, ReasonOptions, String, s1.s_2), or the cast throws.
 */
public final class ReviewTradeRowContent implements Function2 {
    /**
     * Held as Object because its type depends on kind; it is never reassigned, so the kind and
     * value pairing fixed at construction holds for every call.
     */
    public final Object value;
    public final int kind;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (kind) {
            case 0: {
                final Rating rating = (Rating) value;
                // Unboxing throws if o2 is null. Worked values: a mask of 2 gives (2 & 3) != 2
                // false. A mask of 0, 1 or 3 gives true, for example 3 & 3 = 3.
                final int intValue = (Integer) o2;
                final Composer composer = (Composer) (Composer) o;
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    final z1_2 local = v_2.a;
                    // The label is looked up from the rating's resource id with
                    // StringResources.getString and passed to xe_2.d with the theme's bodyText
                    // style.
                    xe_2.d(StringResources.getString(composer, rating.getLabelRes()), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            AppTypography.current(MaterialTheme.INSTANCE, composer).bodyText, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final ReviewTelroTro reviewTelroTro = (ReviewTelroTro) value;
                final int intValue = (Integer) o2;
                final Composer composer = (Composer) (Composer) o;
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    final z1_2 local = v_2.a;
                    // The sub-category label is passed straight through, with no resource lookup,
                    // in the same bodyText style.
                    xe_2.d(reviewTelroTro.subCategoryLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            AppTypography.current(MaterialTheme.INSTANCE, composer).bodyText, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Function0 onClick = (Function0) value;
                final int intValue = (Integer) o2;
                final Composer composer = (Composer) (Composer) o;
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    final z1_2 local = v_2.a;
                    // FourthLambda is a static ComposableLambda, so every call reuses one instance
                    // as the button content instead of allocating new content.
                    ButtonsKt.ActionButton(onClick, null, false, null, null, null, ReviewTradeSectionSingletons.FourthLambda, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final ReasonOptions reasonOptions = (ReasonOptions) value;
                final int intValue = (Integer) o2;
                final Composer composer = (Composer) (Composer) o;
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    final z1_2 local = v_2.a;
                    // The error text is only shown while no valid reason is selected.
                    if (!reasonOptions.isValid()) {
                        // Each outcome opens a replace group with its own key, so toggling
                        // validity replaces the group's content rather than matching it against
                        // the other branch.
                        composer.startReplaceGroup(-580904279);
                        // The error uses the errorText style rather than bodyText.
                        xe_2.d(StringResources.getString(composer, R.string.review_trade_not_recommended_reason_error), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                AppTypography.current(MaterialTheme.INSTANCE, composer).errorText, composer, 0, 0, 131070);
                    } else {
                        // The valid branch emits nothing inside its group.
                        composer.startReplaceGroup(-592371210);
                    }
                    composer.r(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final String s = (String) value;
                final int intValue = (Integer) o2;
                final Composer composer = (Composer) (Composer) o;
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    final z1_2 local = v_2.a;
                    // Unlike kind 0, the text is used as given, with no resource lookup.
                    xe_2.d(s, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            AppTypography.current(MaterialTheme.INSTANCE, composer).bodyText, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind outside 0 to 4 lands here, and the s1.s_2 constructor always does.
                final s1.s_2 modifier = (s1.s_2) value;
                ((Integer) o2).intValue();
                // o2 is unboxed only as a type check; FormDivider gets h2_2.B(7), not the mask.
                ReviewTradeComponentsKt.FormDivider(modifier, (Composer) o, h2_2.B(7));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The caller pairs kind with value here. A mismatched pair is not detected until invoke
     * performs its cast.
     */
    public ReviewTradeRowContent(final Object value, final int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Fixes kind at 5, which invoke routes to the divider branch.
     */
    public ReviewTradeRowContent(final s1.s_2 value, final int n) {
        this.kind = 5;
        this.value = value;
    }
}
