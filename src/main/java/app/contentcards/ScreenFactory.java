/*
 * A single no-argument function whose kind picks one of thirty branches. The branches call
 * ContentCardsFragment statics, return the shared Unit value, build q1_2 objects from a class name
 * string, a route singleton and an empty annotation array, create fresh helper objects, or call
 * fourteen BrazeGeofenceManager statics. No state besides kind is kept, so repeated calls repeat
 * the work.
 */
package app.contentcards;

import androidx.compose.runtime.h2_2;

import app.account.screen.AccountScreenRoute;
import app.chat3.ChatConnectionManager;
import app.consumerprofile.screen.ConsumerProfileScreenRoute;
import app.net.http.HttpConfig;
import app.network3.NetworkClient;
import app.ui.lambdas.LambdaHolder;
import app.ui4.ValueConverter;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.ui.contentcards.ContentCardsFragment;

import java.lang.annotation.Annotation;

import app.serialization.builtins.q1_2;

import kotlin.Unit;
import q1.h_2;
import q1.t_2;

public final class ScreenFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public ScreenFactory(int index) {
        this.kind = index;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> ContentCardsFragment.k();
            case 1 -> ContentCardsFragment.i();
            case 2 -> ContentCardsFragment.f();
            // Kinds 3 to 7 and 10 all return the same shared Unit value.
            case 3 -> Unit.INSTANCE;
            case 4 -> Unit.INSTANCE;
            case 5 -> Unit.INSTANCE;
            case 6 -> Unit.INSTANCE;
            case 7 -> Unit.INSTANCE;
            // Each call creates a new q1_2 from a class name string, the
            // ConsumerProfileScreenRoute singleton and an empty annotation array.
            case 8 -> new q1_2("com.ralravan.consumer.feature.consumerprofile.view.route.ConsumerProfileScreenRoute",
                    ConsumerProfileScreenRoute.INSTANCE, new Annotation[0]);
            // Kind 9 yields a fresh LambdaHolder per call.
            case 9 -> new LambdaHolder();
            case 10 -> Unit.INSTANCE;
            case 11 -> new q1_2("com.ralravan.consumer.feature.profile.account.view.route.AccountScreenRoute",
                    AccountScreenRoute.INSTANCE, new Annotation[0]);
            // Passes an empty string to h2_2.r and returns whatever that call produces.
            case 12 -> h2_2.r("");
            case 13 -> {
                int i = ChatConnectionManager.initialIndex;
                // Kind 13 always yields Boolean.FALSE, whatever the field read above holds.
                yield Boolean.FALSE;
            }
            case 14 -> {
                t_2 savedStateHandle;
                // A new t_2 wraps a ValueConverter built with 8. Its h field is then filled from
                // h_2.a_2.d applied to its own d field before the object is returned.
                savedStateHandle = new t_2(new ValueConverter(8));
                // Calling getClass on h_2.e throws NullPointerException if that field is null,
                // before h is assigned.
                h_2.e.getClass();
                savedStateHandle.h = h_2.a_2.d(savedStateHandle.d);
                yield savedStateHandle;
            }
            case 15 -> {
                HttpConfig config;
                // Every call makes a new HttpConfig and a new NetworkClient around it; nothing is
                // shared between calls.
                config = new HttpConfig();
                yield new NetworkClient(config);
            }
            // Kinds 16 to 28 each call one BrazeGeofenceManager static with no arguments.
            case 16 -> BrazeGeofenceManager.B();
            case 17 -> BrazeGeofenceManager.t();
            case 18 -> BrazeGeofenceManager.n();
            case 19 -> BrazeGeofenceManager.C();
            case 20 -> BrazeGeofenceManager.v();
            case 21 -> BrazeGeofenceManager.f();
            case 22 -> BrazeGeofenceManager.q();
            case 23 -> BrazeGeofenceManager.p();
            case 24 -> BrazeGeofenceManager.r();
            case 25 -> BrazeGeofenceManager.w();
            case 26 -> BrazeGeofenceManager.D();
            case 27 -> BrazeGeofenceManager.z();
            case 28 -> BrazeGeofenceManager.m();
            // Kind 29 and any value outside 0 to 28, negatives included, fall here.
            default -> BrazeGeofenceManager.k();
        };
    }
}
