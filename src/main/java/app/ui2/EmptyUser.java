package app.ui2;

/**
 * Single shared instance with no state; the private constructor prevents others.
 */
public final class EmptyUser {

    public static final EmptyUser INSTANCE = new EmptyUser();

    private EmptyUser(){
    }

}
