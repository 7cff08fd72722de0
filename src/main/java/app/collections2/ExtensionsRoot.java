/*
 * Empty public base class with no members.
 */
package app.collections2;

public class ExtensionsRoot {
}
