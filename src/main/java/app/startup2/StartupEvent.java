package app.startup2;

/**
 * A navigation event of the startup screen: to the kill switch, registration, onboarding or the
 * main landing.
 */
public interface StartupEvent
{
}
