package image.drawable;

/**
 * Declares no members of its own beyond what TransitionTarget provides.
 */
public interface DrawableTarget extends coil.transition.TransitionTarget {}
