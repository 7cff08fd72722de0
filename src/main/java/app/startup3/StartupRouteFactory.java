/*
 * Supplies one value per index when invoke runs, so an instance can act as a lazy initializer;
 * StartupConstants passes one with index 0 to mm0.o_2.b for lazyStartupRoute. The index is fixed
 * at construction and nothing is cached, so each invoke recomputes its value. Most indexes forward
 * to a no-argument static method, while a few build q1_2 objects from route singletons.
 */
package app.startup3;

import androidx.compose.runtime.h2_2;

import app.startup.navigation.StartupScreenRoute;

import com.braze.models.push.BrazeNotificationPayload;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.ralravan.consumer.core.model.signin.SignInSource;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import app.serialization.builtins.q1_2;

import kotlin.Unit;
import profile.ProfileGraph;
import profile.ProfileScreenRoute;

import fp.RegistrationScreenRoute;

import sh.calvin.reorderable.Scroller;

public final class StartupRouteFactory implements kotlin.jvm.functions.Function0 {
    public final int index;

    public StartupRouteFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                {
                    StartupConstants constants = StartupConstants.instance;
                    Iterator iterator;
                    // Fixed set of entries, wrapped the way a service loader reports failures.
                    try {
                        iterator = Arrays.asList(new fb.b_2[]{new pa.b_2(), new hb.c_2()}).iterator();
                    } catch (Throwable e) {
                        // Any Throwable raised while building the list is rethrown as
                        // ServiceConfigurationError with the same message and cause, so callers
                        // see a single error type.
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    // The iterator passes through ip0.s_2.b, then ip0.y_2.r, then ck.c_2.b0, and
                    // the last result is returned; entries keep the order pa.b_2 then hb.c_2.
                    return ck.c_2.b0(ip0.y_2.r(ip0.s_2.b(iterator)));
                }
            case 1:
                // Indexes 1 and 2 use no stored state and call h and e on
                // BrazeNotificationPayload.Companion.
                return BrazeNotificationPayload.Companion.h();
            case 2:
                return BrazeNotificationPayload.Companion.e();
            case 3:
                // Indexes 3 to 14 each call one static method of
                // DefaultInAppMessageViewLifecycleListener, and the method letters are not in
                // alphabetical order.
                return DefaultInAppMessageViewLifecycleListener.a();
            case 4:
                return DefaultInAppMessageViewLifecycleListener.c();
            case 5:
                return DefaultInAppMessageViewLifecycleListener.b();
            case 6:
                return DefaultInAppMessageViewLifecycleListener.e();
            case 7:
                return DefaultInAppMessageViewLifecycleListener.h();
            case 8:
                return DefaultInAppMessageViewLifecycleListener.g();
            case 9:
                return DefaultInAppMessageViewLifecycleListener.f();
            case 10:
                return DefaultInAppMessageViewLifecycleListener.l();
            case 11:
                return DefaultInAppMessageViewLifecycleListener.i();
            case 12:
                return DefaultInAppMessageViewLifecycleListener.d();
            case 13:
                return DefaultInAppMessageViewLifecycleListener.j();
            case 14:
                return DefaultInAppMessageViewLifecycleListener.k();
            case 15:
                // Indexes 15 to 21 call static methods of DefaultInAppMessageWebViewClientListener
                // in the same way.
                return DefaultInAppMessageWebViewClientListener.f();
            case 16:
                return DefaultInAppMessageWebViewClientListener.c();
            case 17:
                return DefaultInAppMessageWebViewClientListener.g();
            case 18:
                return DefaultInAppMessageWebViewClientListener.k();
            case 19:
                return DefaultInAppMessageWebViewClientListener.h();
            case 20:
                return DefaultInAppMessageWebViewClientListener.i();
            case 21:
                return DefaultInAppMessageWebViewClientListener.a();
            case 22:
                // Cases 22 and 27 return the same shared Unit object.
                return Unit.INSTANCE;
            case 23:
                return h2_2.r("");
            case 24:
                // Indexes 24, 25 and the default each pass q1_2 a class name literal, the matching
                // singleton INSTANCE and an empty annotation array.
                return new q1_2("com.ralravan.consumer.feature.profile.main.view.route.ProfileGraph", ProfileGraph.INSTANCE, new Annotation[0]);
            case 25:
                return new q1_2("com.ralravan.consumer.feature.profile.main.view.route.ProfileScreenRoute", ProfileScreenRoute.INSTANCE, new Annotation[0]);
            case 26:
                RegistrationScreenRoute.Companion companion = RegistrationScreenRoute.Companion;
                return SignInSource.Companion.serializer();
            case 27:
                return Unit.INSTANCE;
            case 28:
                Scroller.b_2.a_2 scrollerDefault = Scroller.b_2.e;
                // The float 0.0 is boxed to a Float to fit the Object return type.
                return 0.0f;
            default:
                // Any index outside 0 to 28, negatives included, ends here.
                return new q1_2("com.ralravan.consumer.feature.startup.view.route.StartupScreenRoute", StartupScreenRoute.INSTANCE, new Annotation[0]);
        }
    }
}
