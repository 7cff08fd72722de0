/*
 * Tag type for string-valued keys such as URL and method.
 */
package trace.tags;

public class StringTag extends TagBase {


    public StringTag(String str) {
        super(str);
    }
}
