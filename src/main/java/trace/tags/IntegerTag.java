/*
 * Tag type for integer-valued keys such as the HTTP status code.
 */
package trace.tags;

public class IntegerTag extends TagBase {

    public IntegerTag(String str) {
        super(str);
    }
}
