/*
 * Field initializers run before the static block, so first and second exist by the time
 * SingletonsInitializer is constructed.
 */
package app.util;

public abstract class Singletons {
    public static final QuestionnaireViewModel first = new QuestionnaireViewModel();
    public static final AnalyticsContext second = new AnalyticsContext();

    static {
        new SingletonsInitializer();
    }
}
