/*
 * Binds a notification subscription type to one of four static Braze steps and applies it to a
 * user supplied later: invoke casts its argument to BrazeUser and passes the type and user to the
 * method the index selects, returning that method's result.
 */
package app.injection;

import kotlin.jvm.functions.Function1;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.SetEmailSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.SetPushNotificationSubscriptionStep;

public final class SubscriptionUpdateAction implements Function1 {

    public final int index;
    public final NotificationSubscriptionType subscriptionType;

    public SubscriptionUpdateAction(NotificationSubscriptionType subscriptionType, int index) {
        this.index = index;
        this.subscriptionType = subscriptionType;
    }

    @Override
    public final Object invoke(Object user) {
        // Index 3 and every unlisted index, such as 7 or -1, share the push-notification branch;
        // an argument that is not a BrazeUser fails with ClassCastException.
        switch (index) {
            case 0:
                return UserJavascriptInterfaceBase.s(this.subscriptionType, (BrazeUser) user);
            case 1:
                return UserJavascriptInterfaceBase.m(this.subscriptionType, (BrazeUser) user);
            case 2:
                return SetEmailSubscriptionStep.a(this.subscriptionType, (BrazeUser) user);
            case 3:
            default:
                return SetPushNotificationSubscriptionStep.b(this.subscriptionType, (BrazeUser) user);
        }
    }

}
