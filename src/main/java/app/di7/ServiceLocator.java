/*
 * Singleton with one mutable static LogTimestampCache slot, which stays null until some code
 * assigns it.
 */
package app.di7;

public final class ServiceLocator {

    public static final ServiceLocator instance = new ServiceLocator();
    public static LogTimestampCache provider;

    private ServiceLocator() {}
}
