/*
 * Subclass of RegexBase that adds nothing beyond an empty public constructor.
 */
package app.regex;

public class RegexResultBase extends RegexBase {
    public RegexResultBase() {
    }
}
