package review.rating;

/**
 * An event of the review-a-trade form: a rating changed, the work carried out switched, submit,
 * retry, close.
 */
public interface ReviewEvent {
}
