/*
 * Composable lambda with two bodies chosen by kind. Kind 0 draws a profile card titled with the
 * trade_profile_all_trade_reviews_title string formatted with tradeName, passing onViewAll to
 * ProfileItemCard; kind 1 passes tradeName and onViewAll to ThanksScreen. The composer arrives as
 * the first argument and the change mask, as an Integer, as the second.
 */
package app.solmerex.ui;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.compose.util.ConsumerComposeUtilsKt;
import app.compose.util.StringResources;
import app.lanvoza2.LanvoZaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.ralravan.consumer.R;

public final class TradeReviewsLambda implements Function2 {
    public final String tradeName;
    /**
     * 0 selects the review card; any other value falls to the default branch.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function0 onViewAll;

    public TradeReviewsLambda(String tradeName, kotlin.jvm.functions.Function0 onViewAll) {
        this.kind = 0;
        this.tradeName = tradeName;
        this.onViewAll = onViewAll;
    }

    public TradeReviewsLambda(int kind, kotlin.jvm.functions.Function0 onViewAll, String tradeName) {
        // The passed index is ignored; this constructor always selects the second branch.
        this.kind = 1;
        this.tradeName = tradeName;
        this.onViewAll = onViewAll;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        kotlin.jvm.functions.Function0 function0 = this.onViewAll;
        String str = this.tradeName;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (i) {
            case 0:
                int i2 = changed.intValue();
                // Only low bits equal to 2 make z false: changed 2 gives false, while 0, 1 or 3
                // give true.
                boolean z = (i2 & 3) != 2;
                int i3 = i2 & 1;
                Composer composerImpl = composer;
                // If T returns false, the card is not drawn and skipToGroupEnd runs instead.
                if (composerImpl.T(i3, z)) {
                    z1_2 ignored = v_2.a;
                    ConsumerComposeUtilsKt.ProfileItemCard(StringResources.O(R.string.trade_profile_all_trade_reviews_title, new Object[]{str}, composerImpl), null, null, function0, null, null, composerImpl, 0, 54);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                changed.intValue();
                LanvoZaKt.ThanksScreen(h2_2.B(1), composer, function0, str);
                return Unit.INSTANCE;
        }
    }
}
