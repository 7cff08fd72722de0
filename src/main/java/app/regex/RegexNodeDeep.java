/*
 * Subclass of RegexNodeMid that adds nothing beyond an empty public constructor.
 */
package app.regex;

public class RegexNodeDeep extends RegexNodeMid {
    public RegexNodeDeep() {
    }
}
