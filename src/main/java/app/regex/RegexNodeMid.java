/*
 * Subclass of RegexNodeBase that adds nothing beyond an empty public constructor.
 */
package app.regex;

public class RegexNodeMid extends RegexNodeBase {
    public RegexNodeMid() {
    }
}
