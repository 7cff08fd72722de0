package app.soldelin;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import com.ralravan.consumer.core.model.trade.SolmeRex;

import app.room.result.r0_2;

/**
 * The changed constructor argument is not stored. Every call passes the fixed flag value B(1).
 */
public final class TradeComposable implements kotlin.jvm.functions.Function2 {
    public final int selector;
    public final SolmeRex tradeModel;

    public TradeComposable(SolmeRex tradeModel, int changed, int selector) {
        this.selector = selector;
        this.tradeModel = tradeModel;
    }

    @Override
    public Object invoke(Object $composer, Object it) {
        int i = this.selector;
        Composer $composer2 = (Composer) $composer;
        // Selectors 0 and 1 both render accreditations, and 2 renders company info. Any other
        // value renders the full company profile content.
        switch (i) {
            case 0:
                int $force = h2_2.B(1);
                TradeAccreditations.AccreditationsSection(this.tradeModel, $composer2, $force);
                return r0_2.a;
            case 1:
                int $force2 = h2_2.B(1);
                TradeAccreditations.AccreditationsSection(this.tradeModel, $composer2, $force2);
                return r0_2.a;
            case 2:
                int $force3 = h2_2.B(1);
                TradeCompanyInfo.CompanyInfoSection(this.tradeModel, $composer2, $force3);
                return r0_2.a;
            default:
                int $force4 = h2_2.B(1);
                CompanyProfileScreenKt.CompanyProfileContent(this.tradeModel, $composer2, $force4);
                return r0_2.a;
        }
    }
}
