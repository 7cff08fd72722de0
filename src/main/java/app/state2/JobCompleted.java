/*
 * Holds the single JobCompleted event value, created when the class loads. equals treats any
 * JobCompleted as equal by type, and hashCode and toString return fixed values, so all uses
 * compare equal and print alike.
 */
package app.state2;

public final class JobCompleted implements JobEvent {

    public static final JobCompleted INSTANCE;
    static{
        JobCompleted instance = new JobCompleted();
        INSTANCE = instance;
    }

    private JobCompleted(){
    }

    public final boolean equals(Object other){
        boolean result;
        if (this == other){
            result = true;
        }else if (other instanceof JobCompleted){
            result = true;
        }else{
            result = false;
        }

        return result;
    }

    public final int hashCode(){
        return 1277855442;
    }

    public final String toString(){
        return "JobCompleted";
    }
}
