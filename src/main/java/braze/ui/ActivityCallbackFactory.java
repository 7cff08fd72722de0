/*
 * Binds an Activity to one of ten static calls, each taking that Activity, and makes the call when
 * invoke runs, returning its result. caseIndex 0 to 2 go to BrazeInAppMessageManager, 3 to 7 to
 * BrazeActivityLifecycleCallbackListener, and 8 plus every other value to m_2.
 */
package braze.ui;

import android.app.Activity;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.managers.m_2;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class ActivityCallbackFactory implements Function0 {
    public final int caseIndex;
    public final Activity activity;

    /**
     * The Activity comes first and caseIndex second; the Activity is stored as given, so invoke
     * passes on null if null was supplied.
     */
    public ActivityCallbackFactory(Activity activity,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BrazeInAppMessageManager.b0(this.activity);
            case 1:
                return BrazeInAppMessageManager.H(this.activity);
            case 2:
                return BrazeInAppMessageManager.O(this.activity);
            case 3:
                return BrazeActivityLifecycleCallbackListener.a(this.activity);
            case 4:
                return BrazeActivityLifecycleCallbackListener.d(this.activity);
            case 5:
                return BrazeActivityLifecycleCallbackListener.c(this.activity);
            case 6:
                return BrazeActivityLifecycleCallbackListener.j(this.activity);
            case 7:
                return BrazeActivityLifecycleCallbackListener.e(this.activity);
            case 8:
                return m_2.b(this.activity);
            default:
                return m_2.d(this.activity);
        }
    }
}
