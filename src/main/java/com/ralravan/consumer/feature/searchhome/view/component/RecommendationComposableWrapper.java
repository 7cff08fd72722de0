/*
 * Two-argument composable lambda shared by eight renderers, each fed a captured value, a boolean
 * and a callback or text style. The type code picks the target: option group section, job
 * recommendation card, registration form, appointment alternative row, wrapped text, inbox user
 * row, message banner, or, for any other code, attachment actions. Most branches unbox the
 * incoming flag int without using it and pass updateChangedFlags of a constant. The registration
 * form branch alone uses the flags to decide whether to skip its group.
 */
package com.ralravan.consumer.feature.searchhome.view.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.z1_2;
import androidx.compose.ui.text.e1_2;

import app.attachments3.ComposeScreens;
import app.attachments3.FileAttachmentActions;
import lazy.list.ChannelListState;
import app.featureflags.ChatUiUtilsKt;

import com.ralravan.consumer.core.model.JobRecommendation;
import com.ralravan.consumer.core.model.appointment.AppointmentRequestAlternative;

import contact.CommunicationChannel;
import contact.ContactStep;
import app.compose.cache.InboxScreens;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import options.OptionGroup;
import feature.profile.ui.ProfileScreens;
import config.defaults.ComposeUtilKt;
import app.renvimex.TradeComposables;

public final class RecommendationComposableWrapper implements Function2 {
    /**
     * Usually a Function1 callback, but for type 4 it holds a text style of type e1_2.
     */
    public final Object $callback;
    public final boolean $isFeatured;
    /**
     * Model for the chosen renderer: OptionGroup, JobRecommendation, ContactStep,
     * AppointmentRequestAlternative, String, ChannelListState or Message for types 0 to 6, and
     * Attachment for any other code.
     */
    public final Object $state;
    // Selects which composable this shared lambda class renders.
    public final int $type;

    /**
     * General constructor where the caller sets the type; the fourth int is not stored, and the
     * callback is typed as Function1.
     */
    public RecommendationComposableWrapper(Object obj, boolean z, Function1 function1, int i, int i2) {
        this.$type = i2;
        this.$state = obj;
        this.$isFeatured = z;
        this.$callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$type;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0: {
                OptionGroup optionGroup = (OptionGroup) this.$state;
                Function1 function1 = (Function1) this.$callback;
                ((Number) obj2).intValue();
                // Only this branch passes 49 rather than 1 to updateChangedFlags.
                ChatUiUtilsKt.OptionGroupSection(optionGroup, this.$isFeatured, function1, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 1: {
                JobRecommendation jobRecommendation = (JobRecommendation) this.$state;
                Function1 function12 = (Function1) this.$callback;
                ((Number) obj2).intValue();
                SearchHomeComponents.JobRecommendationCard(this.$isFeatured, jobRecommendation, function12, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                ContactStep step = (ContactStep) this.$state;
                Function1 function13 = (Function1) this.$callback;
                int iIntValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The form is rendered only when this check passes; otherwise the group is skipped
                // to its end.
                if (composerImpl.T(iIntValue & 1, (iIntValue & 3) != 2)) {
                    z1_2 marker = androidx.compose.runtime.v_2.a;
                    // Every part of the step goes to the form, with the boolean and callback after
                    // them; the leading null and trailing 0 are fixed.
                    ProfileScreens.RegistrationForm(null, step.getFieldErrors(), step.getFieldValues(), step.getOptions(), step.getStepInfo(), step.isComplete(), this.$isFeatured, function13, composerImpl, 0);
                    // CommunicationChannel steps get an extra error message; the two replace-group
                    // keys keep the two shapes apart, and both paths close with the same call
                    // below.
                    if (step instanceof CommunicationChannel) {
                        composerImpl.startReplaceGroup(1246928442);
                        ChatUiUtilsKt.SubmitErrorMessage((CommunicationChannel) step, function13, composerImpl, 0);
                    } else {
                        composerImpl.startReplaceGroup(1241424113);
                    }
                    composerImpl.r(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                AppointmentRequestAlternative appointmentRequestAlternative = (AppointmentRequestAlternative) this.$state;
                Function1 function14 = (Function1) this.$callback;
                ((Number) obj2).intValue();
                ComposeScreens.AppointmentAlternativeRow(appointmentRequestAlternative, this.$isFeatured, function14, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                ((Number) obj2).intValue();
                // Here $callback carries the text style rather than a callback.
                ComposeUtilKt.WrappedTextWords((String) this.$state, (e1_2) this.$callback, this.$isFeatured, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                ((Number) obj2).intValue();
                InboxScreens.InboxUserRow((ChannelListState) this.$state, this.$isFeatured, (Function1) this.$callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                ((Number) obj2).intValue();
                TradeComposables.renderMessageBanner((Message) this.$state, this.$isFeatured, (Function1) this.$callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Attachment attachment = (Attachment) this.$state;
                Function1 function15 = (Function1) this.$callback;
                ((Number) obj2).intValue();
                FileAttachmentActions.renderAttachmentActions(attachment, this.$isFeatured, function15, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes type 2, the registration form.
     */
    public RecommendationComposableWrapper(ContactStep step, boolean z, Function1 function1) {
        this.$type = 2;
        this.$state = step;
        this.$isFeatured = z;
        this.$callback = function1;
    }

    /**
     * Fixes type 4; the style goes into $callback, and the trailing int is not stored.
     */
    public RecommendationComposableWrapper(String str, e1_2 textStyle, boolean z, int i) {
        this.$type = 4;
        this.$state = str;
        this.$callback = textStyle;
        this.$isFeatured = z;
    }

    /**
     * Fixes type 1, the job recommendation card, taking the boolean first.
     */
    public RecommendationComposableWrapper(boolean z, JobRecommendation jobRecommendation, Function1 function1, int i) {
        this.$type = 1;
        this.$isFeatured = z;
        this.$state = jobRecommendation;
        this.$callback = function1;
    }
}
