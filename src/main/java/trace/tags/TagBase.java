/*
 * Root of the tag types; stores the given key string in the final name field.
 */
package trace.tags;

public abstract class TagBase {


    public final String name;

    public TagBase(String str) {
        name = str;
    }
}
