package image.drawable;

/**
 * Declares no members of its own beyond what fa.a_2 provides.
 */
public interface DrawableTarget extends fa.a_2 {}
