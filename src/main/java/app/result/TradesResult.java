package app.result;

/**
 * The outcome of a call: TradesSuccessResult with its value, or GenericErrorResult or
 * NetworkErrorResult.
 */
public interface TradesResult {
}
