/*
 * Empty public class that only extends ListIndexes.
 */
package app.collections2;

public class ListIndexesChild extends ListIndexes {
}
