/*
 * Holds the single Generic error state, created at class load. equals accepts any Generic by type,
 * and the hash and name are fixed, so every reference to the state compares equal and prints the
 * same.
 */
package app.state2;

public final class Generic implements ErrorState {

    public static final Generic INSTANCE;
    static{
        Generic instance = new Generic();
        INSTANCE = instance;
    }

    private Generic(){
    }

    public final boolean equals(Object other){
        boolean result;
        if (this == other){
            result = true;
        }else if (other instanceof Generic){
            result = true;
        }else{
            result = false;
        }

        return result;
    }

    public final int hashCode(){
        return -379847438;
    }

    public final String toString(){
        return "Generic";
    }
}
