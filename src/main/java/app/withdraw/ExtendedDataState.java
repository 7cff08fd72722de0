/*
 * DataState subtype adding no members, so it inherits only getItems.
 */
package app.withdraw;

public interface ExtendedDataState extends DataState {
}
