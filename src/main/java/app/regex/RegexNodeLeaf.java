/*
 * Subclass of RegexNodeDeep that adds nothing beyond an empty public constructor.
 */
package app.regex;

public class RegexNodeLeaf extends RegexNodeDeep {
    public RegexNodeLeaf() {
    }
}
