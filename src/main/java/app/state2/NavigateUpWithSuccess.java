/*
 * Holds the single NavigateUpWithSuccess option, created by a static field initializer. equals
 * matches any instance of the type, and hashCode and toString are constants, so all references
 * compare equal and print the same.
 */
package app.state2;

public final class NavigateUpWithSuccess implements ServiceOption {

    public static final NavigateUpWithSuccess INSTANCE = new NavigateUpWithSuccess();

    private NavigateUpWithSuccess(){
    }

    public final boolean equals(Object other){
        boolean result;
        if (this == other){
            result = true;
        }else if (other instanceof NavigateUpWithSuccess){
            result = true;
        }else{
            result = false;
        }

        return result;
    }

    public final int hashCode(){
        return 162160116;
    }

    public final String toString(){
        return "NavigateUpWithSuccess";
    }
}
