/*
 * Holds the single Loading value of CompleteJobEvent, created at class load. equals compares by
 * type only, and hashCode and toString return fixed values, so every Loading reference is
 * interchangeable in comparisons and output.
 */
package app.state2;

public final class Loading implements CompleteJobEvent {

    public static final Loading INSTANCE;
    static{
        Loading instance = new Loading();
        INSTANCE = instance;
    }

    private Loading(){
    }

    public final boolean equals(Object other){
        boolean result;
        if (this == other){
            result = true;
        }else if (other instanceof Loading){
            result = true;
        }else{
            result = false;
        }

        return result;
    }

    public final int hashCode(){
        return 1266759967;
    }

    public final String toString(){
        return "Loading";
    }
}
