/*
 * Tag type created only for the error key.
 */
package trace.tags;

public class ErrorTag extends TagBase {


    public ErrorTag(String str) {
        super(str);
    }
}
