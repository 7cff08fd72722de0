/*
 * Interface with a single method that reports an int value.
 */
package app.regex;

public interface IntValueHolder {

    int getValue();
}
