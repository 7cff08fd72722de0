/*
 * Boolean test over a String, exposed through a single matches method.
 */
package app.chat.ui3;

public interface StringPredicate {
    boolean matches(String text);
}
