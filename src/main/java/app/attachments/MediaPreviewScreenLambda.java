/*
 * Renders the media preview screen of a MediaPreviewActivity as a composable function, in two
 * kinds. The default kind calls cd0.k_2.a and hands it, as content, a composable lambda wrapping a
 * new kind 0 instance built from the same activity and texts. Kind 0 builds a modifier chain that
 * includes a rectangle-shaped background step and remembers two MediaPreviewFinisher actions for
 * the activity. It then passes the modifier, both texts and both actions to the activity's j
 * method. Both kinds return without emitting anything when their skip check holds.
 */
package app.attachments;

import androidx.compose.runtime.z1_2;

import androidx.compose.ui.graphics.RectangleShapeKt;
import f0.a2_2;
import f0.v1_2;
import f0.x1_2;

import io.getstream.chat.android.compose.ui.attachments.preview.MediaPreviewActivity;

import kotlin.Unit;

public final class MediaPreviewScreenLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final MediaPreviewActivity activity;
    public final String firstText;
    public final String secondText;

    /**
     * kind comes from the caller: 0 selects the screen body, and any other value selects the
     * wrapping branch.
     */
    public MediaPreviewScreenLambda(MediaPreviewActivity activity, String firstText, String secondText, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                // Skips only when the two low bits of the int equal 2 and the composer is
                // skipping, so 6 & 3 = 2 may skip while 7 & 3 = 3 always renders; skipToGroupEnd
                // keeps the previous output of this group.
                if ((((Number) o2).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                z1_2 marker = androidx.compose.runtime.v_2.a;
                s1.s_2 baseModifier = s1.s_2.s0;
                s1.s_2 sizedModifier = androidx.compose.foundation.layout.o_2.d(baseModifier, 1.0f);
                y1.d0_2.b.getClass();
                s1.s_2 backgroundModifier = androidx.compose.foundation.n_2.f(sizedModifier, y1.d0_2.c, RectangleShapeKt.getRectangleShape());
                int themeFlag = v1_2.a;
                x1_2.v.getClass();
                // Each step wraps the previous result, so screenModifier carries the base, sized
                // and background steps plus the a2_2.a step fed from x1_2.a_2.c(composer).
                s1.s_2 screenModifier = a2_2.a(backgroundModifier, x1_2.a_2.c(composer).g);
                androidx.compose.runtime.Composer groupComposer = (androidx.compose.runtime.Composer) composer;
                // Each remembered action gets its own replace group with a distinct fixed key, so
                // the two values occupy separate slots that stay matched across recompositions.
                groupComposer.startReplaceGroup(1721188368);
                MediaPreviewActivity mediaPreviewActivity = activity;
                boolean activityChanged = groupComposer.changed(mediaPreviewActivity);
                Object firstRemembered = groupComposer.rememberedValue();
                // A new MediaPreviewFinisher is built only when f reports a change for the
                // activity or the slot holds the Composer.Empty sentinel. Otherwise the stored instance is
                // reused, so the action keeps its identity.
                if (activityChanged || firstRemembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    firstRemembered = new MediaPreviewFinisher(mediaPreviewActivity, 0);
                    groupComposer.updateRememberedValue(firstRemembered);
                }
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) firstRemembered;
                groupComposer.r(false);
                groupComposer.startReplaceGroup(1721198803);
                // The activity is checked again because changed compares against a slot in the
                // current group, and this second group has its own slot.
                boolean activityChangedAgain = groupComposer.changed(mediaPreviewActivity);
                Object secondRemembered = groupComposer.rememberedValue();
                // The same rule as for the first action applies; the two finishers differ only in
                // being built with 1 rather than 0.
                if (activityChangedAgain || secondRemembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    secondRemembered = new MediaPreviewFinisher(mediaPreviewActivity, 1);
                    groupComposer.updateRememberedValue(secondRemembered);
                }
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) secondRemembered;
                groupComposer.r(false);
                MediaPreviewActivity.a_2 companion = MediaPreviewActivity.d;
                // Both actions are the remembered instances, so they keep their identity as long
                // as the activity is unchanged.
                mediaPreviewActivity.j(screenModifier, this.firstText, this.secondText, firstAction, secondAction, groupComposer, 0);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer themeComposer = (androidx.compose.runtime.Composer) o;
                if ((((Number) o2).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer themeComposerImpl = (androidx.compose.runtime.Composer) themeComposer;
                    if (themeComposerImpl.getSkipping()) {
                        themeComposerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                z1_2 themeMarker = androidx.compose.runtime.v_2.a;
                // Apart from the content lambda, every optional argument here is null or false. A
                // new kind 0 instance is constructed on each run of this branch and handed to
                // o1.c_2.d under key 1402826994.
                cd0.k_2.a(false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, false, null, false, null, null, null, null, null,
                        null, null, null, null, null, null,
                        o1.c_2.d(1402826994, new MediaPreviewScreenLambda(this.activity, this.firstText, this.secondText, 0), themeComposer), themeComposer, 0, 384, Integer.MAX_VALUE, 2097151);
                return Unit.INSTANCE;
        }
    }
}
