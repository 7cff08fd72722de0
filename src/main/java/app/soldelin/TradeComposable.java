/*
 * Defers one trade section to composition, chosen by selector: 0 and 1 both draw
 * AccreditationsSection, 2 draws CompanyInfoSection, and any other value draws
 * CompanyProfileContent. Each is given tradeModel.
 */
package app.soldelin;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import com.ralravan.consumer.core.model.trade.SolmeRex;

import kotlin.Unit;

public final class TradeComposable implements kotlin.jvm.functions.Function2 {
    public final int selector;
    public final SolmeRex tradeModel;

    /**
     * changed is dropped, and every branch passes flags built from 1 alone, so caller-supplied
     * change bits never reach the section.
     */
    public TradeComposable(SolmeRex tradeModel, int changed, int selector) {
        this.selector = selector;
        this.tradeModel = tradeModel;
    }

    @Override
    public Object invoke(Object $composer, Object it) {
        int i = this.selector;
        Composer $composer2 = (Composer) $composer;
        switch (i) {
            case 0:
                int $force = h2_2.B(1);
                TradeAccreditationsKt.AccreditationsSection(this.tradeModel, $composer2, $force);
                return Unit.INSTANCE;
            case 1:
                int $force2 = h2_2.B(1);
                TradeAccreditationsKt.AccreditationsSection(this.tradeModel, $composer2, $force2);
                return Unit.INSTANCE;
            case 2:
                int $force3 = h2_2.B(1);
                TradeCompanyInfoKt.CompanyInfoSection(this.tradeModel, $composer2, $force3);
                return Unit.INSTANCE;
            // Negative selectors and any value above 2 also land here.
            default:
                int $force4 = h2_2.B(1);
                CompanyProfileScreenKtKt.CompanyProfileContent(this.tradeModel, $composer2, $force4);
                return Unit.INSTANCE;
        }
    }
}
