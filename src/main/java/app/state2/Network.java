/*
 * Holds the single Network error state, created at class load. equals accepts any Network by type,
 * and the hash and printed name are fixed, so all references compare equal and print alike.
 */
package app.state2;

public final class Network implements ErrorState {

    public static final Network INSTANCE;
    static{
        Network instance = new Network();
        INSTANCE = instance;
    }

    private Network(){
    }

    public final boolean equals(Object other){
        boolean result;
        if (this == other){
            result = true;
        }else if (other instanceof Network){
            result = true;
        }else{
            result = false;
        }

        return result;
    }

    public final int hashCode(){
        return 1543785801;
    }

    public final String toString(){
        return "Network";
    }
}
