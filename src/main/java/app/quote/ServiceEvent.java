package app.quote;

/**
 * What the user does with a trade's services: picks one, or asks for a quote.
 */
public interface ServiceEvent {
}
