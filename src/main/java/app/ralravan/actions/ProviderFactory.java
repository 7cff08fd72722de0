/*
 * Lazy supplier: invoke switches on the id fixed at construction and returns the matching value.
 * Some cases build a new object on each call, while others hand back a shared static. The values
 * include serializers, state holders, a timestamp, a screen-height size and color schemes, so
 * callers must cast the Object result to whatever their id yields.
 */
package app.ralravan.actions;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.y3_2;

import app.assistant2.AssistantGraph;
import app.assistant2.AssistantRoute;

import com.braze.communication.dust.h_2;
import com.braze.communication.g_2;
import com.braze.triggers.actions.f_2;
import com.ralravan.consumer.core.model.address.Address;
import com.ralravan.consumer.core.model.marketingpreferences.ScreenConfiguration;

import defaults.DefaultValue;

import kotlin.jvm.functions.Function0;

import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioWavesSeekBar;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.MediaAttachmentsGroupView;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.PollView;

import java.lang.annotation.Annotation;

import app.room.result.UnitMarker;

import app.marketing.ui.MarketingPreferencesScreenRoute;

import app.model2.CommunicationPreference;

import app.state3.LocalSaveableStateRegistry;
import app.state3.SaveableStateHolderImpl;

import serialization.ObjectSerializer;
import app.serialization.builtins.ProvidedValue;

import app.theme4.ColorSchemes;
import app.theme4.DefaultColorScheme;

import app.user.UserResponse;

import app.compose.util.DimensionUtils;

// Supplies the value selected by id on each call.
public final class ProviderFactory implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 are listed, and any other value, negative ones
     * included, reaches the default.
     */
    public final int id;

    public ProviderFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return g_2.b();
            case 1:
                // Reading the companion field initializes UserResponse if needed, before the
                // serializer is wrapped in a new ProvidedValue. Case 2 does the same for Address.
                UserResponse.Companion preferenceCompanion = UserResponse.Companion;
                return new ProvidedValue(CommunicationPreference.CommunicationPreferenceSerializer.INSTANCE);
            case 2:
                UserResponse.Companion addressCompanion = UserResponse.Companion;
                return new ProvidedValue(Address.AddressSerializer.INSTANCE);
            case 3:
                // Cases 3 and 6 make the same h2_2.r call with Boolean.FALSE.
                Boolean bool = Boolean.FALSE;
                return h2_2.r(bool);
            case 4:
                return h2_2.r(null);
            case 5:
                return h2_2.r("");
            case 6:
                Boolean bool2 = Boolean.FALSE;
                return h2_2.r(bool2);
            case 7:
                // Builds a new holder on each call, so no two callers share one.
                return new SaveableStateHolderImpl(null, 1, null);
            case 8:
                // Reads the field, which initializes LocalSaveableStateRegistry if needed, then
                // returns null.
                y3_2 registryLocal = LocalSaveableStateRegistry.local;
                return null;
            case 9:
                return DefaultValue.INSTANCE;
            case 10:
                // Captures wall-clock milliseconds when each call happens, not when the factory
                // was built.
                return Long.valueOf(System.currentTimeMillis());
            case 11:
                return com.braze.communication.dust.c_2.a();
            case 12:
                return com.braze.communication.dust.g_2.a();
            case 13:
                return com.braze.communication.dust.g_2.d();
            case 14:
                return com.braze.communication.dust.g_2.b();
            case 15:
                return com.braze.communication.dust.g_2.c();
            case 16:
                return com.braze.communication.dust.g_2.e();
            case 17:
                return h_2.a();
            case 18:
                return com.braze.triggers.actions.c_2.c();
            case 19:
                return com.braze.triggers.actions.c_2.d();
            case 20:
                return com.braze.triggers.actions.c_2.b();
            case 21:
                return f_2.b();
            case 22:
                // Builds a new serializer on each call that names the object by a fully qualified
                // class string and passes no annotations. Case 23 does the same for
                // AssistantRoute.
                return new ObjectSerializer("com.ralravan.consumer.feature.assistant.view.route.AssistantGraph", AssistantGraph.INSTANCE, new Annotation[0]);
            case 23:
                return new ObjectSerializer("com.ralravan.consumer.feature.assistant.view.route.AssistantScreenRoute", AssistantRoute.INSTANCE, new Annotation[0]);
            case 24:
                // Cases 24 and 26 read a static value, which initializes its class, and return
                // UnitMarker.INSTANCE.
                int seekBarValue = AudioWavesSeekBar.I;
                return UnitMarker.INSTANCE;
            case 25:
                MediaAttachmentsGroupView.a_2 groupViewCompanion = MediaAttachmentsGroupView.v;
                // Computes three quarters of the display height, truncated toward zero: 2400 px
                // gives 1800, and 1999 px gives 1499.
                return Integer.valueOf((int) (DimensionUtils.getDisplayMetrics().heightPixels * 0.75d));
            case 26:
                int pollViewValue = PollView.A1;
                return UnitMarker.INSTANCE;
            case 27:
                MarketingPreferencesScreenRoute.RouteCompanion routeCompanion = MarketingPreferencesScreenRoute.Companion;
                return ScreenConfiguration.Companion.serializer();
            case 28:
                // Returns the same shared light scheme on every call, whereas the default branch
                // builds a new DefaultColorScheme each time.
                return ColorSchemes.lightColors;
            default:
                return new DefaultColorScheme();
        }
    }
}
