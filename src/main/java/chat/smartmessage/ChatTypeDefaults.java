/*
 * Supplies one of many unrelated default values from a single Function0, chosen by the integer
 * variant fixed at construction. invoke switches on that variant. Most cases build kotlinx
 * serialization serializers, either for two enums or for singleton objects. Other cases return
 * animation specs, a marker object, a random id, zero insets or a list of built-in plugins. The
 * class keeps no state besides the variant, so every call recomputes its result, and one instance
 * always yields the same kind of value.
 */
package chat.smartmessage;

import androidx.compose.animation.core.RepeatMode;
import androidx.compose.runtime.h2_2;

import animation.AnimationSpecFactory;

import codecs.CodecPlugin;

import com.ralravan.consumer.core.model.chat.SmartMessageType;
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType;

import defaults.EmptyResult;
import defaults.EmptyValue;

import effects.AnimationSpecs;

import extensions.ExtensionPlugin;

import formats.FormatPlugin;

import kotlin.jvm.functions.Function0;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.UUID;

import layout.FixedInsets;
import layout.InsetDefaults;

import plugins.Plugin;
import plugins.PluginRegistry;

import app.room.result.UnitMarker;

import route.MyJobsGraph;
import route.MyJobsScreenRoute;

import sequences.IteratorSequences;
import sequences.SequenceCollectors;

import serializers.EnumSerializers;
import serializers.ObjectSerializer;

import app.featureflags.ChatUiUtilsKt;

public final class ChatTypeDefaults implements Function0 {
    /**
     * Selects the branch of invoke; any value outside 0 to 28, negatives included, falls to the
     * plugin-list default.
     */
    public final int variant;

    /**
     * Stores the variant without a range check; an out-of-range value is not rejected here but
     * sends invoke to the default branch.
     */
    public ChatTypeDefaults(int variant) {
        this.variant = variant;
    }

    /**
     * Returns a plain Object, so callers cast by variant: for example, variant 9 gives an enum
     * serializer for SmartMessageType, 16 gives an animation spec and 25 gives a String.
     */
    @Override
    public final Object invoke() {
        switch (variant) {
            // Variants 0, 2 and 4 return the same ConfirmationPaymentType serializer, built from
            // the enum's serial name and all its constants; reading the companion static field
            // first makes the owning message class initialize before the serializer is built.
            case 0:
                {
                    PaymentConfirmationMessage.Companion companion = PaymentConfirmationMessage.Companion;
                    return EnumSerializers.create("com.ralravan.consumer.core.model.job.ConfirmationPaymentType",
                            ConfirmationPaymentType.values());
                }
            // Variants 1, 3, 5 and 7 to 15 all return a SmartMessageType serializer; they differ
            // only in which message class's companion is read first.
            case 1:
                {
                    PaymentConfirmationMessage.Companion companion = PaymentConfirmationMessage.Companion;
                    return EnumSerializers.create("com.ralravan.consumer.core.model.chat.SmartMessageType",
                            SmartMessageType.values());
                }
            case 2:
                {
                    ServiceUpfrontPaymentAndHoldRequestMessage.Companion companion =
                            ServiceUpfrontPaymentAndHoldRequestMessage.Companion;
                    return EnumSerializers.create("com.ralravan.consumer.core.model.job.ConfirmationPaymentType",
                            ConfirmationPaymentType.values());
                }
            case 3:
                {
                    ServiceUpfrontPaymentAndHoldRequestMessage.Companion companion =
                            ServiceUpfrontPaymentAndHoldRequestMessage.Companion;
                    return EnumSerializers.create("com.ralravan.consumer.core.model.chat.SmartMessageType",
                            SmartMessageType.values());
                }
            case 4:
                {
                    ProfileTabLoad.Companion companion = ProfileTabLoad.Companion;
                    return EnumSerializers.create("com.ralravan.consumer.core.model.job.ConfirmationPaymentType",
                            ConfirmationPaymentType.values());
                }
            case 5:
                {
                    ProfileTabLoad.Companion companion = ProfileTabLoad.Companion;
                    return EnumSerializers.create("com.ralravan.consumer.core.model.chat.SmartMessageType",
                            SmartMessageType.values());
                }
            // Variant 6 wraps the PlatformPaymentMessage singleton in an object serializer under
            // the given serial name, with an empty annotation array.
            case 6:
                return new ObjectSerializer("com.ralravan.consumer.core.model.chat.SmartMessage.RalravanPaymentMessage",
                        PlatformPaymentMessage.INSTANCE, new Annotation[0]);
            case 7:
                {
                    NudgeMessage.Companion companion = NudgeMessage.Companion;
                    return EnumSerializers.create("com.ralravan.consumer.core.model.chat.SmartMessageType",
                            SmartMessageType.values());
                }
            case 8:
                {
                    NudgeMessageSecondReminder.Companion companion = NudgeMessageSecondReminder.Companion;
                    return EnumSerializers.create("com.ralravan.consumer.core.model.chat.SmartMessageType",
                            SmartMessageType.values());
                }
            case 9:
                {
                    PaymentMessage.Companion companion = PaymentMessage.Companion;
                    return EnumSerializers.create("com.ralravan.consumer.core.model.chat.SmartMessageType",
                            SmartMessageType.values());
                }
            case 10:
                {
                    QuoteMessage.Companion companion = QuoteMessage.Companion;
                    return EnumSerializers.create("com.ralravan.consumer.core.model.chat.SmartMessageType",
                            SmartMessageType.values());
                }
            case 11:
                {
                    ReviewReminderRequestedMessage.Companion companion = ReviewReminderRequestedMessage.Companion;
                    return EnumSerializers.create("com.ralravan.consumer.core.model.chat.SmartMessageType",
                            SmartMessageType.values());
                }
            case 12:
                {
                    ReviewRequestedMessage.Companion companion = ReviewRequestedMessage.Companion;
                    return EnumSerializers.create("com.ralravan.consumer.core.model.chat.SmartMessageType",
                            SmartMessageType.values());
                }
            case 13:
                {
                    ServiceOpportunityCompletedMessage.Companion companion = ServiceOpportunityCompletedMessage.Companion;
                    return EnumSerializers.create("com.ralravan.consumer.core.model.chat.SmartMessageType",
                            SmartMessageType.values());
                }
            case 14:
                {
                    TradeAcceptedServiceMessage.Companion companion = TradeAcceptedServiceMessage.Companion;
                    return EnumSerializers.create("com.ralravan.consumer.core.model.chat.SmartMessageType",
                            SmartMessageType.values());
                }
            case 15:
                {
                    TranscriptionSummaryMessage.Companion companion = TranscriptionSummaryMessage.Companion;
                    return EnumSerializers.create("com.ralravan.consumer.core.model.chat.SmartMessageType",
                            SmartMessageType.values());
                }
            // Variants 16 and 17 differ only in the first tween argument, 600 versus 1700, and in
            // repeat mode: Reverse alternates direction each cycle, while Restart jumps back to
            // the start.
            case 16:
                {
                    AnimationSpecs animationSpecs = AnimationSpecs.INSTANCE;
                    return AnimationSpecFactory.infiniteRepeatable(AnimationSpecFactory.tween(600, 200, null, 4),
                            RepeatMode.Reverse, 4);
                }
            case 17:
                {
                    AnimationSpecs animationSpecs = AnimationSpecs.INSTANCE;
                    return AnimationSpecFactory.infiniteRepeatable(AnimationSpecFactory.tween(1700, 200, null, 4),
                            RepeatMode.Restart, 4);
                }
            // Variants 18 to 20 return the shared UnitMarker instance rather than building
            // anything.
            case 18:
                return UnitMarker.INSTANCE;
            case 19:
                return UnitMarker.INSTANCE;
            case 20:
                return UnitMarker.INSTANCE;
            // Variants 21 and 22 give object serializers for the MyJobsGraph and MyJobsScreenRoute
            // singletons, keyed by their full serial names.
            case 21:
                return new ObjectSerializer("com.ralravan.consumer.feature.myjobs.view.route.MyJobsGraph",
                        MyJobsGraph.INSTANCE, new Annotation[0]);
            case 22:
                return new ObjectSerializer("com.ralravan.consumer.feature.myjobs.view.route.MyJobsScreenRoute",
                        MyJobsScreenRoute.INSTANCE, new Annotation[0]);
            // Variants 23 and 24 each make their own h2_2.r call with false and return its result.
            case 23:
                return h2_2.r(Boolean.FALSE);
            case 24:
                return h2_2.r(Boolean.FALSE);
            // Variant 25 yields a new random UUID string on every invoke, so two calls on the same
            // instance differ.
            case 25:
                return UUID.randomUUID().toString();
            // Variants 26 and 27 read their singleton holders but return null, so callers of these
            // variants must accept a null default.
            case 26:
                {
                    EmptyResult emptyResult = EmptyResult.INSTANCE;
                    return null;
                }
            case 27:
                {
                    EmptyValue emptyValue = EmptyValue.INSTANCE;
                    return null;
                }
            // Variant 28 returns a new FixedInsets with all four values zero.
            case 28:
                {
                    int flags = InsetDefaults.FLAGS;
                    return new FixedInsets(0, 0, 0, 0);
                }
            // Default branch, reached by any variant not listed above, returns the built-in
            // plugins in a fixed order: ExtensionPlugin, FormatPlugin, then CodecPlugin.
            default:
                {
                    PluginRegistry registry = PluginRegistry.INSTANCE;
                    Iterator iterator;
                    // Built-in implementations of the plugin service
                    try {
                        iterator = Arrays.asList(new Plugin[]{new ExtensionPlugin(), new FormatPlugin(), new CodecPlugin()}).iterator();
                    } catch (Throwable e) {
                        // Any failure while constructing the plugins is rethrown as
                        // ServiceConfigurationError, the error type java.util.ServiceLoader uses,
                        // keeping the original throwable as cause.
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    // Drains the iterator through a sequence into a list, then passes that list to
                    // toImmutable before returning it.
                    return ChatUiUtilsKt.toImmutable(SequenceCollectors.toList(IteratorSequences.asSequence(iterator)));
                }
        }
    }
}
