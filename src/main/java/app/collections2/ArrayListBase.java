/*
 * Empty public class that only extends TagClickAction.
 */
package app.collections2;

public class ArrayListBase extends TagClickAction {
}
