/*
 * Lazy supplier whose result depends only on the type fixed at construction, so one instance
 * always takes the same branch. invoke switches on that type and returns a marker, a serializer, a
 * boolean or the result of a static call into library helpers.
 */
package app.service;

import app.confirm.BrisaRoResult;
import app.feature.model.FeatureFlag2;
import app.feature.model.FeatureFlagState;
import kotlin.jvm.functions.Function0;
import app.room.result.UnitMarker;
import app.serialization.builtins.ProvidedValue;
import app.web.WebGestureMode;

import com.braze.models.response.m_2;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.braze.ui.inappmessage.utils.InAppMessageViewUtils;

/**
 * Supplier chosen by type. Types 0 and 12 give UnitMarker, 1 a BrisaRoResult
 * serializer, and 2 true. Types 3–11 call m_2, 13–25 call BackgroundInAppMessagePreparer, and
 * 26–28 call InAppMessageViewUtils.
 */
public final class ProviderFactory implements Function0 {
    /**
     * Selects the branch in invoke; a value above 28 or below 0 reaches the default.
     */
    public final int type;
    public ProviderFactory(int type) {
        super();
        this.type = type;
    }


    @Override
    public final Object invoke() {
        int i = this.type;
        Object obj = null;
        switch (i) {
            case 0:
                // Reading ComposeConstants.INSTANCE forces that class to initialize, which creates
                // its lambda, before the marker is returned; type 12 returns the same marker
                // without this step.
                ComposeConstants instance = ComposeConstants.INSTANCE;
                obj = UnitMarker.INSTANCE;
                return obj;
            case 1:
                // Reading WebGestureMode.Companion likewise initializes that class before the
                // serializer is fetched.
                WebGestureMode.Companion companion2 = WebGestureMode.Companion;
                return BrisaRoResult.Companion.serializer();
            case 2:
                // Boolean.valueOf(true) returns the shared Boolean.TRUE, so no new object is
                // created.
                return Boolean.valueOf(true);
            // Cases 3 through 28 return whatever the static call yields; nothing is cached here,
            // so every invoke makes the call again.
            case 3:
                return m_2.d();
            case 4:
                return m_2.i();
            case 5:
                return m_2.h();
            case 6:
                return m_2.f();
            case 7:
                return m_2.e();
            case 8:
                return m_2.b();
            case 9:
                return m_2.c();
            case 10:
                return m_2.a();
            case 11:
                return m_2.g();
            case 12:
                return UnitMarker.INSTANCE;
            case 13:
                return BackgroundInAppMessagePreparer.k();
            case 14:
                return BackgroundInAppMessagePreparer.q();
            case 15:
                return BackgroundInAppMessagePreparer.e();
            case 16:
                return BackgroundInAppMessagePreparer.h();
            case 17:
                return BackgroundInAppMessagePreparer.j();
            case 18:
                return BackgroundInAppMessagePreparer.g();
            case 19:
                return BackgroundInAppMessagePreparer.f();
            case 20:
                return BackgroundInAppMessagePreparer.s();
            case 21:
                return BackgroundInAppMessagePreparer.b();
            case 22:
                return BackgroundInAppMessagePreparer.o();
            case 23:
                return BackgroundInAppMessagePreparer.n();
            case 24:
                return BackgroundInAppMessagePreparer.m();
            case 25:
                return BackgroundInAppMessagePreparer.c();
            case 26:
                return InAppMessageViewUtils.b();
            case 27:
                return InAppMessageViewUtils.c();
            case 28:
                return InAppMessageViewUtils.a();
            // Any unlisted type, for example 29 or -1, reads FeatureFlag2.Companion and then
            // builds a new ProvidedValue around FeatureFlagState.Serializer.INSTANCE on every
            // call.
            default:
                FeatureFlag2.Companion companion3 = FeatureFlag2.Companion;
                ProvidedValue providedValue = new ProvidedValue(FeatureFlagState.Serializer.INSTANCE);
                return providedValue;
        }
    }
}
