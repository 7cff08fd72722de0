package app.result;

/**
 * The outcome of a call whose success carries a value: TradesSuccessResult with the value, or one
 * of the error results (GenericErrorResult, NetworkErrorResult).
 */
public interface TradesResult<T> {
}
