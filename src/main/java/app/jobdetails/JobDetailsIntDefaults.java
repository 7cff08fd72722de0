/*
 * Holds a single int constant, DEFAULT, whose value is zero.
 */
package app.jobdetails;

public final class JobDetailsIntDefaults {
    public static final int DEFAULT  = 0;
}
