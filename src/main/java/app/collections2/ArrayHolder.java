/*
 * Empty public class that only extends ArrayListBase.
 */
package app.collections2;

public class ArrayHolder extends ArrayListBase
{
}
