/*
 * Supplies default values lazily. Each instance holds a selector fixed at construction, and invoke
 * returns the value that selector picks, so one class can serve as the no-argument default factory
 * in many places. The values include serializer wrappers, shared no-op singletons, fresh empty
 * collections and false flags. Case 15 and the default branch throw IllegalStateException naming a
 * CompositionLocal that was not provided, so a lookup that reaches either of those factories fails
 * loudly instead of returning a value.
 */
package requests.tasks;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.t0_2;

import kotlin.jvm.functions.Function0;
import app.payments.response.InvalidCouponResponse;
import app.payments.response.PaymentCompletedDetailsResponse;
import app.payments.response.PaymentDiscountResponse;
import app.payments.response.PaymentRequestDetailsResponse;
import app.payments.response.UpdatePaymentRequestDetailsResponse;
import app.room.result.UnitMarker;
import app.serialization.builtins.PluginGeneratedSerializer;
import app.serialization.builtins.ProvidedValue;
import app.viewmodel.ViewModelHolder;

import com.braze.requests.framework.g_2;
import com.braze.ui.widget.BaseCardView;
import com.ralravan.consumer.core.model.Trade;
import com.ralravan.consumer.core.model.marketingpreferences.ScreenConfiguration;
import com.ralravan.consumer.core.model.signin.SignInSource;
import com.ralravan.foundation.core.model.preference.ThemeMode;
import com.ralravan.frontendanalytics.JobType;

import io.ktor.utils.io.m_2;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;

import kotlin.text.CharDirectionality;

import ui.compose.theme.ColorSchemeResolver;
import ui.compose.theme.EmptyStringListProvider;
import ui.compose.theme.NoOpErrorLogger;
import ui.compose.theme.NoOpEventHandler;
import ui.compose.theme.NoOpEventLogger;
import ui.compose.theme.NoOpEventSink;
import ui.compose.theme.NoOpSubscriptionHandler;
import ui.compose.theme.ThemeFlags;

import net.rentarex.ErrorReport;

public final class ComposeDefaultCallable implements Function0 {

    /**
     * Valid selectors run from 0 to 28; 29 and above, and any negative value, fall into the
     * default branch and throw.
     */
    public final int switchCase;

    public ComposeDefaultCallable(int switchCase) {
        this.switchCase = switchCase;
    }

    @Override
    public Object invoke() {
        // Several branches build a new object on every call (ProvidedValue,
        // PluginGeneratedSerializer, LinkedHashMap, m_2), while others return shared instances, so
        // callers cannot rely on getting the same object from one call to the next.
        switch (this.switchCase) {
            case 0:
                return g_2.c();
            case 1:
                return g_2.d();
            case 2:
                return g_2.h();
            case 3:
                return g_2.f();
            case 4:
                return g_2.b();
            case 5:
                return BaseCardView.b();
            case 6:
                return h2_2.r(Boolean.FALSE);
            case 7:
                // The local is never used, but reading the companion field still forces its class
                // to initialise before the serializer wrapper is returned.
                ScreenConfiguration.AfterNotificationSettings.Companion marketingCompanion = ScreenConfiguration.AfterNotificationSettings.Companion;
                return new ProvidedValue(Trade.TradeSerializer.INSTANCE);
            case 8:
                // As in case 7, the companion local is unused; the result comes only from
                // JobType's serializer.
                ScreenConfiguration.AfterNotificationSettings.Companion analyticsCompanion2 = ScreenConfiguration.AfterNotificationSettings.Companion;
                return JobType.Companion.serializer();
            case 9:
                ScreenConfiguration.AfterSignUp.Companion signUpCompanion = ScreenConfiguration.AfterSignUp.Companion;
                return SignInSource.Companion.serializer();
            case 10:
                // The serializer is built from the qualified type name, the Default singleton and
                // an empty annotation array, so each call yields a new serializer object for the
                // same singleton.
                return new PluginGeneratedSerializer("com.ralravan.consumer.core.model.marketingpreferences.ScreenConfiguration.Default", ScreenConfiguration.Default.INSTANCE, new Annotation[0]);
            case 11:
                ViewModelHolder.Factory viewModelFactory = ViewModelHolder.FACTORY;
                return UnitMarker.INSTANCE;
            case 12:
                return new m_2(false, 1, null);
            case 13:
                int limit = ErrorReport.limit;
                // A fresh, empty map on each call, so callers get independent mutable state; the
                // limit read just above has no effect on it.
                return new LinkedHashMap();
            case 14:
                return CharDirectionality.a();
            case 15:
                // Reached when the default factory for this local runs, which means no value was
                // provided above it in the composition.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 16:
                return NoOpEventHandler.instance;
            case 17:
                return NoOpEventLogger.INSTANCE;
            case 18:
                return NoOpErrorLogger.instance;
            case 19:
                return EmptyStringListProvider.instance;
            case 20:
                return NoOpEventSink.instance;
            case 21:
                t0_2 colorDarkTheme = ColorSchemeResolver.LocalColorScheme;
                // Cases 21 and 22 both return a boxed false; the t0_2 locals read just before are
                // thrown away.
                return false;
            case 22:
                t0_2 darkThemeFlag = ThemeFlags.DEFAULT;
                return false;
            case 23:
                return NoOpSubscriptionHandler.INSTANCE;
            case 24:
                // Calling getClass on the companion acts only as a null check before the default
                // theme mode is returned.
                ThemeMode.Companion.getClass();
                return ThemeMode.default_;
            case 25:
                PaymentCompletedDetailsResponse.PaymentCompletedDetailsResponseCompanion paymentCompletedCompanion = PaymentCompletedDetailsResponse.Companion;
                // Cases 25, 26 and 28 all wrap the discount serializer; only case 27 wraps the
                // invalid-coupon serializer, even though it reads the same companion as case 26.
                return new ProvidedValue(PaymentDiscountResponse.Serializer.INSTANCE);
            case 26:
                PaymentRequestDetailsResponse.Companion paymentRequestCompanion = PaymentRequestDetailsResponse.Companion;
                return new ProvidedValue(PaymentDiscountResponse.Serializer.INSTANCE);
            case 27:
                PaymentRequestDetailsResponse.Companion paymentRequestCompanion2 = PaymentRequestDetailsResponse.Companion;
                return new ProvidedValue(InvalidCouponResponse.InvalidCouponResponseSerializer.INSTANCE);
            case 28:
                UpdatePaymentRequestDetailsResponse.SerializerCompanion updateCompanion = UpdatePaymentRequestDetailsResponse.Companion;
                return new ProvidedValue(PaymentDiscountResponse.Serializer.INSTANCE);
            default:
                // Also covers selector 29 and up and every negative value, so an out-of-range
                // selector behaves like a missing saved-state registry owner.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }
}
