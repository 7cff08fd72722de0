/*
 * Declares three abstract getters that return a TokenCursor, a RangeSource and a
 * ComponentResolver; the implementing class supplies each value.
 */
package app.ui.model;

import app.di10.ComponentResolver;
import app.lexer.TokenCursor;
import app.ranges.RangeSource;

public interface ResourceProvider {

    public abstract TokenCursor getAppBarModel();

    public abstract RangeSource getScreenModel();

    public abstract ComponentResolver getDialogModel();

}
