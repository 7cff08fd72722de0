/*
 * ReviewFormContent subtype with no members, implemented by GenericErrorState and
 * NetworkErrorState.
 */
package app.withdraw;

public interface ErrorState extends ReviewFormContent {
}
