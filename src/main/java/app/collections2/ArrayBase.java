/*
 * Empty public class that only extends CollectionExtensions.
 */
package app.collections2;

public class ArrayBase extends CollectionExtensions {
}
