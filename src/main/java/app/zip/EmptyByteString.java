package app.zip;

public abstract class EmptyByteString {

    public static final kr0.j_2 EMPTY;

    static {
        kr0.j_2.d.getClass();
        EMPTY = kr0.j_2.a_2.b("");
    }
}
