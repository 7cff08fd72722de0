/*
 * Holds the single GenericError value of the PaymentError type, created once at class load. equals
 * matches any GenericError by type, and hashCode and toString return fixed values, so the one
 * instance compares and prints the same everywhere.
 */
package app.payment3;

public final class GenericError implements PaymentError {

    public static final GenericError INSTANCE;
    static{
        GenericError instance = new GenericError();
        INSTANCE = instance;
    }

    private GenericError(){
    }

    public final boolean equals(Object other){
        boolean result;
        if (this == other){
            result = true;
        }else if (other instanceof GenericError){
            result = true;
        }else{
            result = false;
        }

        return result;
    }

    public final int hashCode(){
        return 393034265;
    }

    public final String toString(){
        return "GenericError";
    }
}
