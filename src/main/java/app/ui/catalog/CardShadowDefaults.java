/*
 * Holds six ComposableLambda objects as static fields, created once when the class loads. Each has
 * its own integer key and the flag false, and wraps a y5_2 built with a different argument from 24
 * to 29. INSTANCE is a stateless singleton with a private constructor.
 */
package app.ui.catalog;

import androidx.compose.material3.y5_2;
import lambdas.ComposableLambda;

public final class CardShadowDefaults {
    public static final CardShadowDefaults INSTANCE = new CardShadowDefaults();
    public static final ComposableLambda elevationStyle1 = new ComposableLambda(950843277, false, new y5_2(24));
    public static final ComposableLambda elevationStyle2 = new ComposableLambda(-1764329632, false, new y5_2(25));
    public static final ComposableLambda elevationStyle3 = new ComposableLambda(-840232422, false, new y5_2(26));
    public static final ComposableLambda elevationStyle4 = new ComposableLambda(-728379214, false, new y5_2(27));
    public static final ComposableLambda elevationStyle5 = new ComposableLambda(-308559639, false, new y5_2(28));
    public static final ComposableLambda elevationStyle6 = new ComposableLambda(-59281238, false, new y5_2(29));

    private CardShadowDefaults() {
    }
}
