/*
 * Exposes the ServiceLocator singleton to implementers as an implicitly static final interface
 * constant.
 */
package app.di7;

public interface ServiceLocatorHolder {
    ServiceLocator locator = ServiceLocator.instance;
}
