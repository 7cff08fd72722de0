/*
 * One Function0 class packs many unrelated zero-argument factories, and the kind fixed at
 * construction picks which one invoke runs. Each call recomputes its branch. Branches that
 * construct objects therefore return a fresh object every time, while branches that return an
 * INSTANCE field give back the same singleton. Results include markers, a float size, serializers,
 * a map adapter, a random number and values from view-class helpers. All come back as Object, so
 * callers must cast to the type their kind produces.
 */
package app.chat.message;

import com.braze.push.support.HtmlUtils;
import com.braze.ui.inappmessage.views.InAppMessageFullView;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$7;
import com.braze.ui.inappmessage.views.InAppMessageImageView;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.braze.ui.inappmessage.views.InAppMessageModalView;
import com.braze.ui.inappmessage.views.InAppMessageSlideupView;
import com.ralravan.consumer.core.model.requestquote.JobFulfilmentType;

import kotlin.jvm.functions.Function0;
import app.serialization.builtins.EnumSerializerFactory;
import app.serialization.builtins.IntSerializer;
import app.serialization.builtins.ObjectSerializer;
import app.serialization.builtins.ProvidedValue;
import app.serialization.builtins.ValueSerializer;
import app.codec2.CodecBuilder;
import app.codec2.CodecRegistry;
import app.codec2.TypeFactory;
import app.cache.CacheDefaults;
import app.compose.util.DimensionUtils;
import app.ids.IdConfig;
import app.internalconfig.route.InternalConfigGraphRoute;
import app.internalconfig.route.InternalConfigScreenRoute;
import app.lazy.LazyHolder;
import app.room.result.UnitMarker;
import app.ui.sizing.SizeUnit;
import random.Random2;
import app.jobrequest.CreateJobRequest;

import java.lang.annotation.Annotation;
import java.util.Map;

public final class ComposeLambdaDispatcher implements Function0 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case, and every other value,
     * negatives included, falls to the default.
     */
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 4 both give this same UnitMarker singleton.
                return UnitMarker.INSTANCE;
            case 1:
                SizeUnit.Companion sizeUnitCompanion = SizeUnit.Companion;
                // Returns a Float: DimensionUtils.toSize(1) multiplied by 1.5, autoboxed because
                // invoke returns Object.
                return DimensionUtils.toSize(1) * 1.5f;
            case 2:
                // Cases 2 and 3 each pair a fully qualified name with its singleton and an empty
                // annotation array.
                return new ObjectSerializer("com.ralravan.consumer.feature.internal.internalconfig.view.route.InternalConfigGraphRoute", InternalConfigGraphRoute.INSTANCE, new Annotation[0]);
            case 3:
                return new ObjectSerializer("com.ralravan.consumer.feature.internal.internalconfig.view.route.InternalConfigScreenRoute", InternalConfigScreenRoute.INSTANCE, new Annotation[0]);
            case 4:
                return UnitMarker.INSTANCE;
            case 5:
                int initialId = IdConfig.INITIAL;
                // 65536 + 2147418112 equals 2147483648, one past Integer.MAX_VALUE, so any draw
                // below the bound keeps the sum between 65536 and Integer.MAX_VALUE without int
                // overflow.
                return 65536 + Random2.defaultImpl.nextIntTo(2147418112);
            case 6:
                LazyHolder lazyHolder = LazyHolder.INSTANCE;
                // Builds a new registry on every call and asks it for an adapter keyed by the
                // parameterized type Map<String, Object>.
                return new CodecRegistry(new CodecBuilder()).adapter(TypeFactory.parameterized(Map.class, String.class, Object.class));
            case 7:
                // Cases 7 to 25 only forward to static methods of view classes and return whatever
                // those give.
                return HtmlUtils.a();
            case 8:
                return InAppMessageFullView.f();
            case 9:
                return InAppMessageFullView.i();
            case 10:
                return InAppMessageFullView.h();
            case 11:
                return InAppMessageHtmlBaseView.b();
            case 12:
                return InAppMessageHtmlBaseView.i();
            case 13:
                return InAppMessageHtmlBaseView.a();
            case 14:
                return InAppMessageHtmlBaseView.f();
            case 15:
                return InAppMessageHtmlBaseView.g();
            case 16:
                return InAppMessageHtmlBaseView.e();
            case 17:
                return InAppMessageHtmlBaseView.h();
            case 18:
                return InAppMessageHtmlBaseView$messageWebView$7.b();
            case 19:
                return InAppMessageHtmlBaseView$messageWebView$7.a();
            case 20:
                return InAppMessageImageView.a();
            case 21:
                return InAppMessageImageView.b();
            case 22:
                return InAppMessageImmersiveBaseView.d();
            case 23:
                return InAppMessageImmersiveBaseView.e();
            case 24:
                return InAppMessageModalView.g();
            case 25:
                return InAppMessageSlideupView.a();
            case 26:
                CreateJobRequest.Companion companion = CreateJobRequest.Companion;
                // Cases 26 and 27 each wrap a serializer singleton in a new ProvidedValue.
                return new ProvidedValue(IntSerializer.INSTANCE);
            case 27:
                CreateJobRequest.Companion companion2 = CreateJobRequest.Companion;
                return new ProvidedValue(ValueSerializer.INSTANCE);
            case 28:
                CreateJobRequest.Companion companion3 = CreateJobRequest.Companion;
                // Receives every JobFulfilmentType constant from values(), so added constants are
                // covered without editing this case.
                return EnumSerializerFactory.create("com.ralravan.consumer.core.model.requestquote.JobFulfilmentType", JobFulfilmentType.values());
            default:
                // Covers every unmatched kind, so an out-of-range kind yields this value instead
                // of failing.
                return CacheDefaults.defaultScope.getValue();
        }
    }

    public ComposeLambdaDispatcher(int kind) {
        this.kind = kind;
    }
}
