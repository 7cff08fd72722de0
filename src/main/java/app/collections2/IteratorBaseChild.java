/*
 * Empty public class that only extends IteratorBase.
 */
package app.collections2;

public class IteratorBaseChild extends IteratorBase {
}
