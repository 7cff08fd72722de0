/*
 * Captures a width and height and, on invoke, passes both, width first, to one of seven static
 * calls chosen by caseIndex, returning that call's result. Case 0 goes to
 * DefaultInAppMessageViewWrapper$open$2, 1 to the d_2 class in com.braze.requests.util, 2 to 4 to
 * BrazeImageUtils, 5 to l0_2, and any other value to ContentCardAdapter.
 */
package braze.ui;

import com.braze.managers.l0_2;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;

import kotlin.jvm.functions.Function0;

public final class ImageLoadingFactory implements Function0 {
    public final int caseIndex;
    public final int width;
    public final int height;

    /**
     * Arguments arrive as width, height, caseIndex, unlike the field order.
     */
    public ImageLoadingFactory(int width, int height,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return DefaultInAppMessageViewWrapper$open$2.a(width,
                        this.height);
            case 1:
                return com.braze.requests.util.d_2.b(this.width, this.height);
            case 2:
                return BrazeImageUtils.g(this.width, this.height);
            case 3:
                return BrazeImageUtils.v(this.width, this.height);
            case 4:
                return BrazeImageUtils.h(this.width, this.height);
            case 5:
                return l0_2.a(this.width, this.height);
            default:
                return ContentCardAdapter.d(this.width, this.height);
        }
    }
}
