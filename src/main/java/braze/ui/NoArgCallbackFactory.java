/*
 * Defers one of thirty no-argument static calls, selected by caseIndex at construction and made
 * each time invoke runs, returning the call's result. Cases 0 to 19 call BrazeInAppMessageManager
 * and cases 20 to 28 plus the default call DefaultInAppMessageViewWrapper. Nothing but the index
 * is captured, so two instances with the same index behave identically.
 */
package braze.ui;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

public final class NoArgCallbackFactory implements Function0 {
    /**
     * Worked examples: caseIndex 19 calls BrazeInAppMessageManager.T(), 20 switches classes and
     * calls DefaultInAppMessageViewWrapper.h(), and 29, -1 or any other value outside 0 to 28
     * falls to DefaultInAppMessageViewWrapper.v(). The mapping is positional, so inserting a case
     * and renumbering changes what each later index calls.
     */
    public final int caseIndex;

    public NoArgCallbackFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BrazeInAppMessageManager.i();
            case 1:
                return BrazeInAppMessageManager.n();
            case 2:
                return BrazeInAppMessageManager.w();
            case 3:
                return BrazeInAppMessageManager.y();
            case 4:
                return BrazeInAppMessageManager.u();
            case 5:
                return BrazeInAppMessageManager.c();
            case 6:
                return BrazeInAppMessageManager.J();
            case 7:
                return BrazeInAppMessageManager.B();
            case 8:
                return BrazeInAppMessageManager.q();
            case 9:
                return BrazeInAppMessageManager.o();
            case 10:
                return BrazeInAppMessageManager.e0();
            case 11:
                return BrazeInAppMessageManager.m();
            case 12:
                return BrazeInAppMessageManager.s();
            case 13:
                return BrazeInAppMessageManager.P();
            case 14:
                return BrazeInAppMessageManager.f();
            case 15:
                return BrazeInAppMessageManager.K();
            case 16:
                return BrazeInAppMessageManager.I();
            case 17:
                return BrazeInAppMessageManager.Y();
            case 18:
                return BrazeInAppMessageManager.S();
            case 19:
                return BrazeInAppMessageManager.T();
            case 20:
                return DefaultInAppMessageViewWrapper.h();
            case 21:
                return DefaultInAppMessageViewWrapper.n();
            case 22:
                return DefaultInAppMessageViewWrapper.p();
            case 23:
                return DefaultInAppMessageViewWrapper.t();
            case 24:
                return DefaultInAppMessageViewWrapper.f();
            case 25:
                return DefaultInAppMessageViewWrapper.a();
            case 26:
                return DefaultInAppMessageViewWrapper.i();
            case 27:
                return DefaultInAppMessageViewWrapper.g();
            case 28:
                return DefaultInAppMessageViewWrapper.o();
            default:
                return DefaultInAppMessageViewWrapper.v();
        }
    }
}
