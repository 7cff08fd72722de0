/*
 * Holds a string and an integer variant, and when invoked with a Composer and an Integer of change
 * flags it renders that string in the branch picked by variant. Values 0 through 19 each have
 * their own case, and any other value, negatives included, goes to the default branch. Simple
 * branches hand the text to a composable in another class with h2_2.B(1) as the last argument. The
 * others first ask the composer through T whether to run, then either build an xe_2.d call from
 * theme style, color and modifier or skip to the group end. Every path returns
 * UnitMarker.INSTANCE.
 */
package app.compose2;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.p7_2;
import androidx.compose.material3.xe_2;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;
import androidx.compose.ui.text.e1_2;

import attachments.AttachmentTexts;
import app.attachments3.ComposeScreens;

import com.ralravan.consumer.core.model.trade.Review;
import com.ralravan.consumer.feature.searchhome.view.component.SearchHomeComposables;

import app.common2.ComposeComponentsKt;

import kotlin.jvm.functions.Function2;

import h3.j0_2;

import app.room.result.UnitMarker;

import messages.MessageTexts;

import app.theme4.SpacingDefaults;

import app.theme3.LocalShapes;

import solmerex.TradeReviews;

import widgets.TextWidgets;

import y1.d0_2;

public final class ComposableSwitchLambda implements Function2 {
    /**
     * Selects the switch branch; it is final, so a given instance renders the same way on every
     * call.
     */
    public final int variant;
    /**
     * The string each branch renders; no null check is made here, it is handed on as is.
     */
    public final String text;

    /**
     * Accepts any int without validation; values with no matching case fall through to the default
     * branch.
     */
    public ComposableSwitchLambda(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    /**
     * Both fields are copied into locals first; some branches read the local text and others
     * this.text, which always hold the same final value.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        String text = this.text;
        // Each case casts composerObject to Composer. A ClassCastException is thrown if it is anything
        // else.
        switch (variant) {
            // In this and the other forwarding branches, the Integer cast on the flags only checks
            // the argument (null gives NullPointerException, a non-Integer ClassCastException);
            // the value is discarded and the callee gets h2_2.B(1) instead.
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    ValmeMexScreens.SectionTitle(text, composer, h2_2.B(1));
                    return UnitMarker.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    TextWidgets.Caption(text, composer, h2_2.B(1));
                    return UnitMarker.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    SearchHomeComposables.SectionHeader(text, composer, h2_2.B(1));
                    return UnitMarker.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    ComposeComponentsKt.Heading(text, composer, h2_2.B(1));
                    return UnitMarker.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    ComposeComponentsKt.Subheading(text, composer, h2_2.B(1));
                    return UnitMarker.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Worked example: changed = 2 gives (2 & 3) == 2, so shouldCompose is false;
                    // changed = 0, 1 or 3 gives true. forceFlag is just bit 0 of changed.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = composer;
                    // When T returns false nothing is emitted and skipToGroupEnd is called
                    // instead, so this branch's body does not run for that call.
                    if (composerImpl.T(forceFlag, shouldCompose)) {
                        z1_2 marker = v_2.a;
                        // Always the shared TradeReviews.defaultReview, not a per-instance review;
                        // the null, 0 and 4 that follow are fixed values.
                        Review review = TradeReviews.defaultReview;
                        TradeReviews.ReviewsSection(this.text, review, null, composerImpl, 0, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitMarker.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    TradeReviews.ReviewsTitle(text, composer, h2_2.B(1));
                    return UnitMarker.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.T(forceFlag, shouldCompose)) {
                        z1_2 marker = v_2.a;
                        j0_2.a.getClass();
                        // overflow is read from the static j0_2.c and passed in the ninth slot of
                        // xe_2.d, with 1 a few slots later.
                        int overflow = j0_2.c;
                        // The body style is fetched from LocalShapes for MaterialTheme using this
                        // composer, so it is read at composition time rather than stored.
                        e1_2 style = LocalShapes.getShapes(MaterialTheme.INSTANCE, composerImpl).bodyStyle;
                        xe_2.d(this.text, null, 0L, 0L, null, 0L, null, 0L, overflow, false, 1, 0, style, composerImpl, 0, 24960, 110590);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitMarker.INSTANCE;
                }
            // Cases 8 and 11 make the identical call, as do cases 9 and 10; editing one of a pair
            // leaves its twin unchanged.
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    j3.s_2.e(text, composer, h2_2.B(1));
                    return UnitMarker.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    j3.s_2.h(text, composer, h2_2.B(1));
                    return UnitMarker.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    j3.s_2.h(text, composer, h2_2.B(1));
                    return UnitMarker.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    j3.s_2.e(text, composer, h2_2.B(1));
                    return UnitMarker.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.T(forceFlag, shouldCompose)) {
                        z1_2 marker = v_2.a;
                        s1.p_2 baseModifier = s1.s_2.s0;
                        // Horizontal padding comes from SpacingDefaults for this composer and is
                        // combined with the constant 16 by c_2.p before decorate wraps it.
                        float horizontalPadding = SpacingDefaults.getHorizontalPadding(composerImpl);
                        j3.g_2 unitMarker = j3.h_2.b;
                        s1.s_2 modifier = ComposeScreens.decorate(androidx.compose.foundation.layout.c_2.p(baseModifier, horizontalPadding, 16), null, null, 0L, 7);
                        p7_2 theme = MaterialTheme.INSTANCE;
                        theme.getClass();
                        // Color is field q of the value p7_2.a returns for this composer, and the
                        // style is the titleStyle from LocalShapes.
                        long color = p7_2.a(composerImpl).q;
                        e1_2 style = LocalShapes.getShapes(theme, composerImpl).titleStyle;
                        xe_2.d(this.text, modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 131064);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitMarker.INSTANCE;
                }
            // Builds the same modifier, color and titleStyle as case 12 and passes them to the
            // same call; only the order of the style and color lookups differs.
            case 13:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.T(forceFlag, shouldCompose)) {
                        z1_2 marker = v_2.a;
                        s1.p_2 baseModifier = s1.s_2.s0;
                        float horizontalPadding = SpacingDefaults.getHorizontalPadding(composerImpl);
                        j3.g_2 unitMarker = j3.h_2.b;
                        s1.s_2 modifier = ComposeScreens.decorate(androidx.compose.foundation.layout.c_2.p(baseModifier, horizontalPadding, 16), null, null, 0L, 7);
                        e1_2 style = LocalShapes.getShapes(MaterialTheme.INSTANCE, composerImpl).titleStyle;
                        long color = p7_2.a(composerImpl).q;
                        xe_2.d(this.text, modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 131064);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitMarker.INSTANCE;
                }
            case 14:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    MessageTexts.Message(text, composer, h2_2.B(1));
                    return UnitMarker.INSTANCE;
                }
            case 15:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.T(forceFlag, shouldCompose)) {
                        z1_2 marker = v_2.a;
                        MaterialTheme.INSTANCE.getClass();
                        e1_2 style = p7_2.c(composerImpl).o;
                        s1.p_2 baseModifier = s1.s_2.s0;
                        j3.g_2 unitMarker = j3.h_2.b;
                        // Uses the fixed values 4 and 2 instead of the theme padding of cases 12
                        // and 13, and passes 48 where those pass 0.
                        s1.s_2 modifier = androidx.compose.foundation.layout.c_2.p(baseModifier, 4, 2);
                        xe_2.d(this.text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 48, 0, 131068);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitMarker.INSTANCE;
                }
            // Style is field k from p7_2.c; case 17 repeats this branch exactly.
            case 16:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.T(forceFlag, shouldCompose)) {
                        z1_2 marker = v_2.a;
                        MaterialTheme.INSTANCE.getClass();
                        e1_2 style = p7_2.c(composerImpl).k;
                        // Color is derived from theme color q and the factor 0.3F through d0_2.b.
                        long color = d0_2.b(p7_2.a(composerImpl).q, 0.3F);
                        xe_2.d(this.text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 131066);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitMarker.INSTANCE;
                }
            case 17:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.T(forceFlag, shouldCompose)) {
                        z1_2 marker = v_2.a;
                        MaterialTheme.INSTANCE.getClass();
                        e1_2 style = p7_2.c(composerImpl).k;
                        long color = d0_2.b(p7_2.a(composerImpl).q, 0.3F);
                        xe_2.d(this.text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 131066);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitMarker.INSTANCE;
                }
            case 18:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    AttachmentTexts.AttachmentTitle(text, composer, h2_2.B(1));
                    return UnitMarker.INSTANCE;
                }
            case 19:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.T(forceFlag, shouldCompose)) {
                        z1_2 marker = v_2.a;
                        s1.p_2 baseModifier = s1.s_2.s0;
                        j3.g_2 unitMarker = j3.h_2.b;
                        // Of the four float slots only the second, 16, is non-zero; the trailing
                        // 13 is passed as given.
                        s1.s_2 modifier = androidx.compose.foundation.layout.c_2.s(baseModifier, 0.0F, 16, 0.0F, 0.0F, 13);
                        e1_2 style = LocalShapes.getShapes(MaterialTheme.INSTANCE, composerImpl).bodyStyle;
                        xe_2.d(this.text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 48, 0, 131068);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitMarker.INSTANCE;
                }
            // Reached for any variant outside 0 to 19, for example 20 or -1; it uses theme color w
            // and the captionStyle from LocalShapes.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.T(forceFlag, shouldCompose)) {
                        z1_2 marker = v_2.a;
                        p7_2 theme = MaterialTheme.INSTANCE;
                        theme.getClass();
                        long color = p7_2.a(composerImpl).w;
                        e1_2 style = LocalShapes.getShapes(theme, composerImpl).captionStyle;
                        xe_2.d(this.text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 131066);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitMarker.INSTANCE;
                }
        }
    }

    /**
     * Stores text and variant the same way as the two-argument constructor; the middle int is not
     * kept in any field.
     */
    public ComposableSwitchLambda(String text, int unused, int variant) {
        this.variant = variant;
        this.text = text;
    }
}
