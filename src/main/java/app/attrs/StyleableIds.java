/*
 * Holds a single one-element int array, set once at class load; the class is never instantiated.
 */
package app.attrs;

public final class StyleableIds {
    public static final int[] ObjectFull;
    
    private StyleableIds() {
        super();
    }
    
    static {
        ObjectFull = new int[] { 16842948 };
    }
}
