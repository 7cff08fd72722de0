package app.notification;

/**
 * How a notification setting is shown: a MandatoryRequirement that can't be switched off, or an
 * OptionalToggle of one channel.
 */
public interface ToggleOption {
}
