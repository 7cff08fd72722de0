/*
 * Holds five separate static ml0.a_2 instances, each created once when the class loads.
 */
package app.content.model;

public abstract class ContentConstants {
    public static final ml0.a_2 FIRST = new ml0.a_2();
    public static final ml0.a_2 SECOND = new ml0.a_2();
    public static final ml0.a_2 THIRD = new ml0.a_2();
    public static final ml0.a_2 FOURTH = new ml0.a_2();
    public static final ml0.a_2 FIFTH = new ml0.a_2();
}
