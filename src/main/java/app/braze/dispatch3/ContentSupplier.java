/*
 * Maps an integer code, fixed per instance, to one value produced afresh on each invoke. That
 * value is one of the following: the result of a static manager call, Unit, the current clock
 * time, a new uj0.n_2, the serializer for call or sign-in parameters, or a q1_2 wrapper around a
 * route singleton.
 */
package app.braze.dispatch3;

import app.call2.CallScreenRoute;
import app.inbox.InboxGraph;
import app.inbox.InboxScreenRoute;
import app.jobdetails.JobDetailsScreenRoute;
import app.signin.SignInScreenRoute;

import com.braze.managers.s0_2;
import com.braze.managers.t0_2;
import com.braze.managers.y_2;
import com.braze.managers.z_2;
import com.braze.models.Banner;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.ralravan.consumer.core.model.call.CallParams;
import com.ralravan.consumer.core.model.signin.SignInSource;

import java.lang.annotation.Annotation;

import app.serialization.builtins.q1_2;

import kotlin.Unit;

public final class ContentSupplier implements kotlin.jvm.functions.Function0 {
    
    /**
     * Set by the int constructor, or fixed at 23 by the second constructor.
     */
    public final int kind;
    
    public ContentSupplier(int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke() {
        // Codes 0–16 call static methods on s0_2, t_2, t0_2, v_2, y_2 and z_2 in that order of
        // groups, and 20 calls ContentCardAdapter.b().
        switch (this.kind) {
            case 0:
                return s0_2.b();
            case 1:
                return com.braze.managers.t_2.g();
            case 2:
                return com.braze.managers.t_2.i();
            case 3:
                return com.braze.managers.t_2.a();
            case 4:
                return t0_2.a();
            case 5:
                return t0_2.b();
            case 6:
                return t0_2.c();
            case 7:
                return t0_2.d();
            case 8:
                return t0_2.e();
            case 9:
                return t0_2.f();
            case 10:
                return com.braze.managers.v_2.a();
            case 11:
                return y_2.b();
            case 12:
                return y_2.c();
            case 13:
                return y_2.d();
            case 14:
                return y_2.e();
            case 15:
                return z_2.a();
            case 16:
                return z_2.b();
            case 17:
                // Kinds 17, 18, 19 and 21 all return the same Unit value.
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return ContentCardAdapter.b();
            case 21:
                return Unit.INSTANCE;
            case 22:
                // The long is boxed to a Long because invoke returns Object. Each call reads the
                // clock again, so two invokes can return different values.
                return System.currentTimeMillis();
            case 23:
                {
                    io.getstream.chat.android.ui.feature.channels.a_2.b_2 channelsCompanion = io.getstream.chat.android.ui.feature.channels.a_2.j;
                    // A new uj0.n_2 is built on every call, so no two callers share the instance.
                    return new uj0.n_2(null, uj0.e_2.t, 0, 0, 0, false, null, 124, null);
                }
            case 24:
                {
                    CallScreenRoute.Companion routeCompanion = CallScreenRoute.Companion;
                    // Returns the serializer from the CallParams companion, not a route object.
                    return CallParams.Companion.serializer();
                }
            case 25:
                // The name string is a literal, not derived from the class. Renaming or moving
                // InboxGraph therefore leaves the wrapped name unchanged, and the same holds for
                // codes 26 and 27.
                return new q1_2("com.ralravan.consumer.feature.inbox.view.route.InboxGraph", InboxGraph.INSTANCE, new Annotation[0]);
            case 26:
                return new q1_2("com.ralravan.consumer.feature.inbox.view.route.InboxScreenRoute", InboxScreenRoute.INSTANCE, new Annotation[0]);
            case 27:
                return new q1_2("com.ralravan.consumer.feature.jobdetails.main.view.route.JobDetailsScreenRoute", JobDetailsScreenRoute.INSTANCE, new Annotation[0]);
            case 28:
                {
                    SignInScreenRoute.Companion routeCompanion = SignInScreenRoute.Companion;
                    // As with code 24, the result is a companion serializer, here from
                    // SignInSource.
                    return SignInSource.Companion.serializer();
                }
            default:
                // Default for 29 and any other unlisted code, negatives included.
                return Banner.b();
        }
    }
    
    /**
     * Ignores its argument and always sets kind to 23, so invoke always returns a new uj0.n_2.
     */
    public ContentSupplier(io.getstream.chat.android.ui.feature.channels.a_2 channels) {
        this.kind = 23;
    }
}
