/*
 * Defers one of thirty branches until invoke runs, with caseIndex, fixed at construction,
 * selecting the branch and invoke returning its result. Cases 0 to 5 call classes in
 * com.braze.models.outgoing, case 6 returns UnitMarker.INSTANCE without any call, and cases 7 to
 * 28 plus the default call BrazeInAppMessageManager. The object holds no other state, so invoking
 * the same instance again repeats the same static call.
 */
package braze.actions;

import com.braze.models.outgoing.BrazeLocation;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.models.outgoing.d_2;
import com.braze.models.outgoing.h_2;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import app.room.result.UnitMarker;

import kotlin.jvm.functions.Function0;

public final class BrazeValueFactory implements Function0 {
    /**
     * Any value outside 0 to 28, negatives included, reaches the default branch; for example
     * caseIndex 29 and -1 both return BrazeInAppMessageManager.j(). Renumbering cases changes
     * which call a given index makes.
     */
    public final int caseIndex;

    public BrazeValueFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BrazeLocation.b();
            case 1:
                return BrazeProperties.c();
            case 2:
                return BrazeProperties.b();
            case 3:
                return d_2.a();
            case 4:
                return d_2.b();
            case 5:
                return h_2.b();
            case 6:
                return UnitMarker.INSTANCE;
            case 7:
                return BrazeInAppMessageManager.R();
            case 8:
                return BrazeInAppMessageManager.L();
            case 9:
                return BrazeInAppMessageManager.Q();
            case 10:
                return BrazeInAppMessageManager.f0();
            case 11:
                return BrazeInAppMessageManager.v();
            case 12:
                return BrazeInAppMessageManager.t();
            case 13:
                return BrazeInAppMessageManager.a0();
            case 14:
                return BrazeInAppMessageManager.e();
            case 15:
                return BrazeInAppMessageManager.x();
            case 16:
                return BrazeInAppMessageManager.h();
            case 17:
                return BrazeInAppMessageManager.A();
            case 18:
                return BrazeInAppMessageManager.d();
            case 19:
                return BrazeInAppMessageManager.C();
            case 20:
                return BrazeInAppMessageManager.g0();
            case 21:
                return BrazeInAppMessageManager.G();
            case 22:
                return BrazeInAppMessageManager.d0();
            case 23:
                return BrazeInAppMessageManager.E();
            case 24:
                return BrazeInAppMessageManager.N();
            case 25:
                return BrazeInAppMessageManager.M();
            case 26:
                return BrazeInAppMessageManager.g();
            case 27:
                return BrazeInAppMessageManager.r();
            case 28:
                return BrazeInAppMessageManager.F();
            default:
                return BrazeInAppMessageManager.j();
        }
    }
}
