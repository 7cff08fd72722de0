/*
 * A zero-argument provider whose selector, fixed at construction, chooses what invoke returns, so
 * one class can stand behind many separate lazily called suppliers. Selectors 0 to 6 and 8 yield
 * serialization helpers for model and route types. Selector 7 returns Unit, 9 returns a job
 * context, 27 returns the chat client, and 10 to 26 and 28 forward to static methods on
 * BrazeActionReceiver, BrazeInternalLocationApi, GooglePlayLocationUtils and
 * BrazeContentCardUtils. Any other value falls through to ContentCardsFragment.l(). The class
 * holds no state beyond selector, so any caching belongs to its callers or the methods it calls.
 */
package app.model2;

import com.braze.location.BrazeActionReceiver;
import com.braze.location.BrazeInternalLocationApi;
import com.braze.location.GooglePlayLocationUtils;
import com.braze.ui.contentcards.BrazeContentCardUtils;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.ralravan.consumer.core.model.Item;
import com.ralravan.consumer.core.model.PaymentInfo;
import com.ralravan.consumer.core.model.SelectedCategory;
import com.ralravan.consumer.core.model.TelvaVexDetail;
import com.ralravan.consumer.core.model.TelvaVexDetail$Item$Service;
import com.ralravan.consumer.core.model.address.Address;
import com.ralravan.consumer.core.model.payment.PaymentStatus;

import java.lang.annotation.Annotation;

import app.serialization.builtins.q1_2;
import app.serialization.builtins.v1_2;

import app.solmerex.navigation.SolmeRexScreenRoute;

import app.option.DefaultHolder;

import app.chat.ChatClient;

import app.jobs.JobContexts;

import app.screens.ScreenObject;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public final class ServiceProvider implements kotlin.jvm.functions.Function0 {

    /**
     * Values 0 to 28 each have their own branch; every other int, negative ones included, takes
     * the default branch.
     */
    public final int selector;

    public ServiceProvider(int index) {
        this.selector = index;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                {
                    Skills.Skill.Companion companion = Skills.Skill.Companion;
                    // Cases 0 to 3, 5 and 6 each return a new lq0.e_2 around a single element
                    // serializer; for example, selector 1 wraps Item's serializer.
                    return new lq0.e_2(Skills.SubSkill.Serializer.INSTANCE);
                }
            case 1:
                {
                    SelectedCategory.Companion companion = SelectedCategory.Companion;
                    return new lq0.e_2(Item.Serializer.INSTANCE);
                }
            case 2:
                {
                    TelvaVexDetail.Companion companion = TelvaVexDetail.Companion;
                    return new lq0.e_2(TelvaVexDetail$Item$Service.Serializer.INSTANCE);
                }
            case 3:
                {
                    CommunicationSettings.Companion companion = CommunicationSettings.Companion;
                    // Cases 3 and 5 build the same kind of result from the same
                    // CommunicationPreference serializer, each under a different companion.
                    return new lq0.e_2(CommunicationPreference.Serializer.INSTANCE);
                }
            case 4:
                {
                    PaymentInfo.Companion companion = PaymentInfo.Companion;
                    // The string is PaymentStatus's fully qualified name, and values() supplies
                    // all its constants in declaration order.
                    return v1_2.e("com.ralravan.consumer.core.model.payment.PaymentStatus", PaymentStatus.values());
                }
            case 5:
                {
                    ConsumerDetails.Companion companion = ConsumerDetails.Companion;
                    return new lq0.e_2(CommunicationPreference.Serializer.INSTANCE);
                }
            case 6:
                {
                    ConsumerDetails.Companion companion = ConsumerDetails.Companion;
                    return new lq0.e_2(Address.Serializer.INSTANCE);
                }
            case 7:
                {
                    ScreenObject screenObject = ScreenObject.INSTANCE;
                    // Returns Unit rather than a value; ScreenObject.INSTANCE is only read.
                    return Unit.INSTANCE;
                }
            case 8:
                // Pairs the route's qualified name with its single shared instance and an empty
                // annotation array.
                return new q1_2(
                        "com.ralravan.consumer.feature.solmerex.main.view.route.SolmeRexScreenRoute",
                        SolmeRexScreenRoute.INSTANCE,
                        new Annotation[0]);
            case 9:
                {
                    io.getstream.android.push.permissions.b_2.a_2 pushPermissions = io.getstream.android.push.permissions.b_2.f;
                    yp0.b_2 dispatcher = Dispatchers.getIO();
                    // The result is whatever ensureJobContext gives for wp0.p_2.a.
                    return JobContexts.ensureJobContext(wp0.p_2.a);
                }
            case 10:
                // Cases 10 to 26 and 28 each forward to one static method and return its result
                // unchanged.
                return BrazeActionReceiver.a();
            case 11:
                return BrazeActionReceiver.b();
            case 12:
                return BrazeActionReceiver.ActionReceiver.c();
            case 13:
                return BrazeActionReceiver.ActionReceiver.Companion.b();
            case 14:
                return BrazeInternalLocationApi.j();
            case 15:
                return BrazeInternalLocationApi.e();
            case 16:
                return BrazeInternalLocationApi.h();
            case 17:
                return BrazeInternalLocationApi.d();
            case 18:
                return GooglePlayLocationUtils.q();
            case 19:
                return GooglePlayLocationUtils.d();
            case 20:
                return GooglePlayLocationUtils.s();
            case 21:
                return GooglePlayLocationUtils.B();
            case 22:
                return GooglePlayLocationUtils.l();
            case 23:
                return GooglePlayLocationUtils.e();
            case 24:
                return GooglePlayLocationUtils.D();
            case 25:
                return GooglePlayLocationUtils.g();
            case 26:
                return GooglePlayLocationUtils.r();
            case 27:
                {
                    DefaultHolder defaultHolder = DefaultHolder.INSTANCE;
                    // Returns the client from ChatClient.Provider.get().
                    return ChatClient.Provider.get();
                }
            case 28:
                return BrazeContentCardUtils.a();
            default:
                // Selector 29 and any value outside 0 to 28 end here.
                return ContentCardsFragment.l();
        }
    }
}
