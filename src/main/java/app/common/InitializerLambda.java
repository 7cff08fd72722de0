/*
 * A no-argument function whose index picks what invoke produces. Index 0 builds an object
 * serializer for MainLandingNavRoute, and index 18 builds an enum serializer for
 * ReviewDateRangeOption. Indices 4 through 17 return whatever the matching factory in the
 * com.braze packages yields. Indices 2 and 3 return null. Index 1, indices 19 through 28 and every
 * other value return Unit. Nothing is cached, so each call to invoke runs its case afresh.
 */
package app.common;

import androidx.compose.runtime.y3_2;

import com.braze.coroutine.BrazeCoroutineScope;
import com.ralravan.consumer.core.model.review.ReviewDateRangeOption;
import com.ralravan.consumer.core.model.review.ReviewFilterOptions;

import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.ObjectSerializer;

public final class InitializerLambda implements Function0 {
    /**
     * Fixed at construction, so each instance always gives results from the same case.
     */
    public final int index;

    public InitializerLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // A kotlinx.serialization serializer for the MainLandingNavRoute singleton under
                // that serial name, with no class annotations. It writes the object as an empty
                // structure and always reads back that same INSTANCE. A new serializer is built on
                // every call.
                return new ObjectSerializer("com.ralravan.consumer.core.ui.util.MainLandingNavRoute", MainLandingNavRoute.INSTANCE, new Annotation[0]);
            case 1:
                return Unit.INSTANCE;
            case 2:
                {
                    y3_2 value = r1.f_2.a;
                    // These two cases yield null rather than a value, so a caller that uses the
                    // result must handle null.
                    return null;
                }
            case 3:
                {
                    y3_2 value = r1.i_2.a;
                    return null;
                }
            case 4:
                // Cases 4 to 17 return the factory result directly, with no wrapping or checks, so
                // any exception from a factory reaches the caller.
                return BrazeCoroutineScope.a();
            case 5:
                return com.braze.coroutine.f_2.b();
            case 6:
                return com.braze.triggers.managers.a_2.a();
            case 7:
                return com.braze.triggers.managers.c_2.a();
            case 8:
                return com.braze.triggers.managers.f_2.d();
            case 9:
                return com.braze.triggers.managers.f_2.e();
            case 10:
                return com.braze.triggers.managers.f_2.f();
            case 11:
                return com.braze.triggers.managers.f_2.h();
            case 12:
                return com.braze.triggers.managers.f_2.l();
            case 13:
                return com.braze.triggers.managers.f_2.m();
            case 14:
                return com.braze.triggers.managers.f_2.c();
            case 15:
                return com.braze.triggers.managers.f_2.i();
            case 16:
                return com.braze.triggers.managers.f_2.j();
            case 17:
                return com.braze.triggers.managers.g_2.b();
            case 18:
                {
                    ReviewFilterOptions.Companion companion = ReviewFilterOptions.Companion;
                    // Builds a serializer under that serial name over every ReviewDateRangeOption
                    // constant in declaration order. Reordering the enum changes which constant a
                    // stored value maps to.
                    return EnumsKt.createSimpleEnumSerializer("com.ralravan.consumer.core.model.review.ReviewDateRangeOption",
                            ReviewDateRangeOption.values());
                }
            case 19:
                {
                    int i = MessageComposerView.M0;
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    int i = MessageComposerView.M0;
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    int i = MessageComposerView.M0;
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    int i = MessageComposerView.M0;
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    int i = MessageComposerView.M0;
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    int i = MessageComposerView.M0;
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    int i = MessageComposerView.M0;
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    int i = MessageComposerView.M0;
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    int i = MessageComposerView.M0;
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    int i = MessageComposerView.M0;
                    return Unit.INSTANCE;
                }
            // Catches every index not listed above, negatives included, and gives Unit just as
            // cases 19 to 28 do.
            default:
                {
                    int i = MessageComposerView.M0;
                    return Unit.INSTANCE;
                }
        }
    }
}
