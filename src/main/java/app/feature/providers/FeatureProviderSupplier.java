/*
 * Zero-argument factory family selected by the kind fixed at construction. invoke can return a new
 * e_2 around a response type's serializer, a q1_2 for the onboard route, a static b value from the
 * mq0 types, Unit, null, a new p_2 at zero, or the result of a Braze file or image helper. Cases
 * that construct objects make new ones on each call, so only the static values are shared between
 * callers.
 */
package app.feature.providers;

import androidx.compose.runtime.y3_2;

import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;
import com.ralravan.consumer.datasource.networkapi.model.response.trade.BreakdownResponse;
import com.ralravan.consumer.datasource.networkapi.model.response.trade.GalleryResponse;
import com.ralravan.consumer.datasource.networkapi.model.response.trade.ReviewMediaAttachmentResponse;
import com.ralravan.consumer.datasource.networkapi.model.response.trade.ReviewResponse;
import com.ralravan.consumer.datasource.networkapi.model.response.trade.ReviewsSummaryResponse;
import com.ralravan.consumer.datasource.networkapi.model.response.trade.SkillResponse;
import com.ralravan.consumer.datasource.networkapi.model.response.trade.SolmeRexResponse;

import app.chat.compose3.p_2;

import java.lang.annotation.Annotation;

import app.serialization.builtins.e_2;
import app.serialization.builtins.k2_2;
import app.serialization.builtins.q1_2;

import kotlin.Unit;
import mq0.b0_2;
import mq0.d_2;
import mq0.l_2;
import mq0.s_2;
import mq0.w_2;
import mq0.z_2;

import app.dispatch6.u_2;

import app.chat.mentions.b_2;

public final class FeatureProviderSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Never checked; any value above 28 or below 0 falls through to BrazeImageUtils.n().
     */
    public final int kind;

    public FeatureProviderSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each companion read before an e_2 is built initializes that response class's
                // static state first.
                ReviewResponse.Companion companion = ReviewResponse.Companion;
                return new e_2(ReviewMediaAttachmentResponse.Serializer.INSTANCE);
            case 1:
                ReviewsSummaryResponse.ReviewsSummaryResponseCompanion reviewsSummaryResponseCompanion = ReviewsSummaryResponse.Companion;
                return new e_2(BreakdownResponse.Serializer.INSTANCE);
            case 2:
                SkillResponse.SkillResponseCompanion skillResponseCompanion = SkillResponse.Companion;
                // Kind 2 wraps k2_2.a rather than a nested response serializer like the cases
                // around it.
                return new e_2(k2_2.a);
            case 3:
                SolmeRexResponse.Companion companion2 = SolmeRexResponse.Companion;
                return new e_2(SkillResponse.SkillResponseSerializer.INSTANCE);
            case 4:
                SolmeRexResponse.Companion companion3 = SolmeRexResponse.Companion;
                return new e_2(ReviewResponse.Serializer.INSTANCE);
            case 5:
                SolmeRexResponse.Companion companion4 = SolmeRexResponse.Companion;
                return new e_2(GalleryResponse.Serializer.INSTANCE);
            case 6:
                SolmeRexResponse.Companion companion5 = SolmeRexResponse.Companion;
                return new e_2(SolmeRexResponse.TelroTroResponse.Serializer.INSTANCE);
            case 7:
                SolmeRexResponse.AccreditationResponse.Companion companion6 = SolmeRexResponse.AccreditationResponse.Companion;
                return new e_2(SolmeRexResponse.AccreditationResponse.AccreditationEntryResponse.Serializer.INSTANCE);
            case 8:
                SolmeRexResponse.TelroTroResponse.Companion companion7 = SolmeRexResponse.TelroTroResponse.Companion;
                // Kinds 6 and 8 both wrap TelroTroResponse's serializer and differ only in which
                // companion is read first; each call still yields a distinct e_2.
                return new e_2(SolmeRexResponse.TelroTroResponse.Serializer.INSTANCE);
            case 9:
                // Kinds 9, 17, 18 and 23 all return the same static Unit, so callers share one
                // object.
                return Unit.INSTANCE;
            case 10:
                // The result of tf0.a_2.j.a is cast to b_2, so another type throws
                // ClassCastException, and the lookup uses index 1 of tf0.a_2.b.
                return (b_2) tf0.a_2.j.a(tf0.a_2.a, tf0.a_2.b[1]);
            case 11:
                // The name is a string literal, so it does not follow the route class if that
                // class is renamed or moved; the annotation array is empty.
                return new q1_2("com.ralravan.consumer.feature.onboard.view.route.OnboardScreenRoute", route.OnboardScreenRoute.INSTANCE, new Annotation[0]);
            case 12: {
                // In kinds 12 to 16, calling getClass on the a field throws NullPointerException
                // if a is null, which acts as a null check before the static b is returned.
                l_2 instance = l_2.a;
                b0_2.a.getClass();
                return b0_2.b;
            }
            case 13: {
                l_2 instance = l_2.a;
                w_2.a.getClass();
                return w_2.b;
            }
            case 14: {
                l_2 instance = l_2.a;
                s_2.a.getClass();
                return s_2.b;
            }
            case 15: {
                l_2 instance = l_2.a;
                z_2.a.getClass();
                return z_2.b;
            }
            case 16: {
                l_2 instance = l_2.a;
                d_2.a.getClass();
                return d_2.b;
            }
            case 17: {
                my.b_2 instance = my.b_2.a;
                return Unit.INSTANCE;
            }
            case 18: {
                my.b_2 instance = my.b_2.a;
                return Unit.INSTANCE;
            }
            case 19: {
                // Kinds 19 and 22 read a static and return null, so callers of these kinds must
                // accept a null result.
                y3_2 local = u_2.a;
                return null;
            }
            case 20:
                // Kinds 20 and 21 are identical: after the getClass null check on p_2.b, each call
                // builds a new p_2 from 0L.
                p_2.b.getClass();
                return new p_2(0L);
            case 21:
                p_2.b.getClass();
                return new p_2(0L);
            case 22: {
                androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner instance = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE;
                return null;
            }
            case 23:
                return Unit.INSTANCE;
            case 24:
                // Kinds 24 to 28 delegate straight to the Braze helpers and return whatever those
                // helpers return.
                return BrazeFileUtils.f();
            case 25:
                return BrazeFileUtils.a();
            case 26:
                return BrazeFileUtils.b();
            case 27:
                return BrazeFileUtils.d();
            case 28:
                return BrazeImageUtils.w();
            default:
                return BrazeImageUtils.n();
        }
    }
}
