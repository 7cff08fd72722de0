package app.booking.event;

/**
 * A booking event without data (chat now, close chat, terms, dismissals), one shared instance each.
 */
public interface BookingEvent {
}
